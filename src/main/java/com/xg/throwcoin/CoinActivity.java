/*
 * Hosts the coin-toss screen. A tap on the button starts the coin view's animation, and the view's
 * listener hides the button while the coin flies and shows it again when it lands. Sound and the
 * coin's picture set are read from shared preferences on every resume, so changes made in the
 * settings screen take effect on return.
 */
package com.xg.throwcoin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.admogo.AdMogoManager;

public class CoinActivity extends Activity {
    private CoinView view;
    /**
     * Cached from the preferences in onResume; it gates both the toss and the landing sound.
     */
    private boolean sound;
    private MediaPlayer player;
    private MediaPlayer endPlayer;
    private SharedPreferences preferences;
    /**
     * The last applied picture style. It starts empty, so the first resume loads the coin bitmaps
     * unless the stored value is also empty.
     */
    private String style = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coin);

        view = findViewById(R.id.coin_view);
        final Button button = findViewById(R.id.btn_id);

        player = MediaPlayer.create(this, R.raw.coin_toss);
        endPlayer = MediaPlayer.create(this, R.raw.coin_end);

        view.setStatuesChangedListener(new CoinView.StatuesChangedListener() {
            @Override
            public void onStop(boolean result) {
                button.setVisibility(View.VISIBLE);
                button.setClickable(true);
                if (sound) {
                    // Rewinding before start lets the same player replay on every toss, even after
                    // an earlier playback has finished.
                    endPlayer.seekTo(0);
                    endPlayer.start();
                }
            }

            @Override
            public void onStart() {
                button.setVisibility(View.GONE);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.start();
                if (sound) {
                    player.seekTo(0);
                    player.start();
                }
            }
        });

        // This is the package's default preferences file, which the settings screen writes to.
        preferences = getSharedPreferences(
                "com.xg.throwcoin_preferences", MODE_PRIVATE);

    }

    @Override
    protected void onResume() {
        super.onResume();

        sound = preferences.getBoolean("sound", true);

        String tempStyle = preferences
                .getString("icon_style", "0");

        // Bitmaps are decoded only when the style changed, so returning from settings without a
        // change does no reload.
        if (!tempStyle.equals(style)) {
            style = tempStyle;
            view.loadIconStyle(style);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, 0, R.string.setting).setIcon(
                R.drawable.ic_menu_preferences);
        menu.add(Menu.NONE, Menu.FIRST + 1, 0, R.string.about).setIcon(
                R.drawable.ic_menu_info_details);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Menu.FIRST is the settings item and Menu.FIRST + 1 the about item, matching the ids
        // given in onCreateOptionsMenu.
        case Menu.FIRST:
            startActivity(new Intent(this, ConfigerAcitivity.class));
            break;
        case Menu.FIRST + 1:
            TextView view = new TextView(this);
            view.setText(R.string.mesaage);
            // Linkify.ALL makes any web, mail, phone or map text in the about message tappable.
            view.setAutoLinkMask(Linkify.ALL);
            view.setTextSize(20);
            view.setGravity(Gravity.CENTER);
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.about).setView(view)
                    .setPositiveButton(R.string.confirm, null).create();
            dialog.show();
            break;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Both players were created in onCreate and are released here to free their native
        // resources.
        player.release();
        endPlayer.release();
        AdMogoManager.clear();
        super.onDestroy();
    }
}
