/*
 * Robolectric tests that start the coin screen from the package's launch intent and check its
 * views, toss behaviour, sounds, saved coin style and options menu. The helpers read the coin
 * view's private bitmaps and result, and the activity's two media players, by reflection, so they
 * break if those field names change. A toss is driven by drawing the view and advancing the main
 * looper in 50 ms steps until the Throw button is visible again. Tests set sound and coin style by
 * writing the default shared preferences before launch, or between pause and resume.
 */
package com.xg.throwcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {

    /**
     * Default shared preferences of the test application, which the tests write to switch sound
     * and coin style.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // Robolectric plays no sound; it needs each data source's length to let MediaPlayer.create succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * A null launch intent would mean the package declares no launcher activity. setup() then
     * takes the activity through create, start and resume.
     */
    private ActivityController<CoinActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.xg.throwcoin");
        assertNotNull(intent);
        return Robolectric.buildActivity(CoinActivity.class, intent).setup();
    }

    /**
     * Compares the drawable resource ids the two bitmaps were decoded from. It is package-visible
     * so that ConfigerAcitivityTest can reuse it.
     */
    static void assertFaces(CoinActivity activity, int face1, int face2) {
        CoinView view = activity.findViewById(R.id.coin_view);
        Bitmap coin1 = ReflectionHelpers.getField(view, "mCoin_1");
        Bitmap coin2 = ReflectionHelpers.getField(view, "mCoin_2");
        assertEquals(face1, shadowOf(coin1).getCreatedFromResId());
        assertEquals(face2, shadowOf(coin2).getCreatedFromResId());
    }

    /**
     * Looks the MediaPlayer up by field name and returns the state its Robolectric shadow tracks.
     */
    private static ShadowMediaPlayer.State playerState(CoinActivity activity, String field) {
        MediaPlayer player = ReflectionHelpers.getField(activity, field);
        return shadowOf(player).getState();
    }

    private static boolean isPlaying(CoinActivity activity, String field) {
        return playerState(activity, field) == ShadowMediaPlayer.State.STARTED;
    }

    /** Taps Throw and draws the view every 50 ms tick until the button is back; returns the face. */
    private static boolean toss(CoinActivity activity) {
        CoinView view = activity.findViewById(R.id.coin_view);
        Button button = activity.findViewById(R.id.btn_id);
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        // Drawing on each tick lets the view's drawing code run as it would on screen while looper
        // time moves on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888));
        // The cap is 200 ticks of 50 ms, so 10 s of looper time. If the button is still hidden
        // after that, the assertion below fails instead of the loop running forever.
        for (int tick = 0; tick < 200 && button.getVisibility() != View.VISIBLE; tick++) {
            view.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(View.VISIBLE, button.getVisibility());
        // Reads the view's private boolean result, which tells which face the toss ended on.
        return ReflectionHelpers.getField(view, "result");
    }

    @Test
    public void startShowsCoinAndThrowButton() {
        ActivityController<CoinActivity> controller = launch();
        CoinActivity activity = controller.get();
        assertTrue(activity.findViewById(R.id.coin_view).isShown());
        Button button = activity.findViewById(R.id.btn_id);
        assertTrue(button.isShown());
        assertEquals("Throw", button.getText());
        assertFaces(activity, R.drawable.currency_dollar_red, R.drawable.currency_yuan_red);
        controller.destroy();
        // END is the state a released player reaches, so destroying the screen must release both
        // players.
        assertEquals(ShadowMediaPlayer.State.END, playerState(activity, "player"));
        assertEquals(ShadowMediaPlayer.State.END, playerState(activity, "endPlayer"));
    }

    @Test
    public void tossHidesButtonPlaysSoundsAndShowsBothFacesOverTime() {
        CoinActivity activity = launch().get();
        Set<Boolean> faces = new HashSet<>();
        // With a fair coin, the chance that 20 tosses all land on the same face is 2 × (1/2)^20,
        // about 1 in 524288, so seeing only one face points to a fixed outcome.
        for (int i = 0; i < 20; i++) {
            faces.add(toss(activity));
            assertTrue(isPlaying(activity, "player"));
            assertTrue(isPlaying(activity, "endPlayer"));
        }
        assertEquals(2, faces.size());
    }

    @Test
    public void tossWithSoundOffPlaysNothing() {
        // The value is committed before launch so that the activity sees sound switched off from
        // the start.
        preferences.edit().putBoolean("sound", false).commit();
        CoinActivity activity = launch().get();
        toss(activity);
        assertTrue(!isPlaying(activity, "player") && !isPlaying(activity, "endPlayer"));
    }

    @Test
    public void storedCoinStyleLoadsOnResumeAndUnknownFallsBackToFirst() {
        ActivityController<CoinActivity> controller = launch();
        preferences.edit().putString("icon_style", "1").commit();
        // Each pause and resume makes the screen read icon_style again. "1" gives green euro and
        // yuan, "2" gives coin_1 and coin_2, and "7", which matches no style, gives the red dollar
        // and yuan shown at launch.
        controller.pause().resume();
        assertFaces(controller.get(), R.drawable.currency_euro_green, R.drawable.currency_yuan_green);
        preferences.edit().putString("icon_style", "2").commit();
        controller.pause().resume();
        assertFaces(controller.get(), R.drawable.coin_1, R.drawable.coin_2);
        preferences.edit().putString("icon_style", "7").commit();
        controller.pause().resume();
        assertFaces(controller.get(), R.drawable.currency_dollar_red, R.drawable.currency_yuan_red);
    }

    @Test
    public void menuOpensSettingsAndAbout() {
        CoinActivity activity = launch().get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Settings", menu.getItem(0).getTitle());
        // Item 0 must start ConfigerAcitivity. getNextStartedActivity takes that intent from the
        // shadow's record of started activities.
        activity.onOptionsItemSelected(menu.getItem(0));
        assertEquals(ConfigerAcitivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Item 1 must show the About dialog, with the message string as its view and an OK button.
        activity.onOptionsItemSelected(menu.getItem(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About", shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.mesaage),
                ((TextView) shadowOf(dialog).getView()).getText().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }
}
