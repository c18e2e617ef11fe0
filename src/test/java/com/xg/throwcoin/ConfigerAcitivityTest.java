/*
 * Robolectric tests for the preference screen: its titles, the coin style choice reaching the coin
 * screen, and both shortcut paths. click finds a row by its preference key and taps it.
 * assertShortcut checks the install-shortcut intent that both the shortcut preference and an
 * ACTION_CREATE_SHORTCUT launch must produce.
 */
package com.xg.throwcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfigerAcitivityTest {

    /** Taps the row of the preference with this key, as a person does. */
    private static void click(ConfigerAcitivity activity, String key) {
        // The adapter's items are the Preference objects themselves, so keys can be matched on
        // them directly.
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
                list.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        // A key that no row carries fails with its name rather than clicking the wrong row.
        throw new AssertionError("no preference " + key);
    }

    /**
     * Checks the action, the shortcut name, the icon resource and that the shortcut opens
     * CoinActivity.
     */
    private static void assertShortcut(Intent intent) {
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", intent.getAction());
        assertEquals("Throw Coin", intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("com.xg.throwcoin:drawable/icon", icon.resourceName);
        Intent target = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(CoinActivity.class.getName(), target.getComponent().getClassName());
    }

    @Test
    public void choosingCoinStyleStoresItWhereCoinScreenReadsIt() {
        ConfigerAcitivity activity = Robolectric.setupActivity(ConfigerAcitivity.class);
        assertEquals("Play the toss sounds", activity.findPreference("sound").getTitle());
        assertEquals("Coin style", activity.findPreference("icon_style").getTitle());
        assertEquals("Shortcut", activity.findPreference("short_cut").getTitle());

        click(activity, "icon_style");
        // The dialog must finish showing before a click on its list can dismiss it.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the third choice in the dialog's list. The coin screen started afterwards
        // must show coin_1 and coin_2, the faces CoinActivityTest expects for stored value "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh coin screen with no intent reads the style only from the stored preference.
        CoinActivityTest.assertFaces(Robolectric.setupActivity(CoinActivity.class),
                R.drawable.coin_1, R.drawable.coin_2);
    }

    @Test
    public void shortcutPreferenceBroadcastsInstallShortcut() {
        ConfigerAcitivity activity = Robolectric.setupActivity(ConfigerAcitivity.class);
        click(activity, "short_cut");
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Exactly one broadcast is expected, so a duplicate send would also fail the test.
        assertEquals(1, sent.size());
        assertShortcut(sent.get(0));
    }

    @Test
    public void launcherShortcutRequestReturnsShortcutAndFinishes() {
        // When launched with ACTION_CREATE_SHORTCUT, the screen must set RESULT_OK with the
        // shortcut intent and finish during setup.
        ConfigerAcitivity activity = Robolectric.buildActivity(ConfigerAcitivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertShortcut(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }
}
