/*
 * Settings screen inflated from the configer XML. It also answers the launcher's create-shortcut
 * request and, on demand, asks the launcher to install a home-screen shortcut to the coin screen.
 */
package com.xg.throwcoin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

public class ConfigerAcitivity extends PreferenceActivity {

    private final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 处理创建快捷方式的请求
        final String actionString = getIntent().getAction();
        // When started for ACTION_CREATE_SHORTCUT, the activity returns an intent naming the coin
        // screen, the app icon and the app name, and then finishes.
        if (Intent.ACTION_CREATE_SHORTCUT.equals(actionString)) {
            Intent shortcutIntent = new Intent(this, CoinActivity.class);
            Intent intent = new Intent(ACTION_ADD_SHORTCUT);
            Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
                    this, R.drawable.icon);
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            setResult(RESULT_OK, intent);
            finish();
        }
        // finish() does not end onCreate, so the preferences are inflated in the shortcut case as
        // well.
        addPreferencesFromResource(R.xml.configer);

    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
            Preference preference) {

        String key = preference.getKey();
        // Only short_cut acts here. The startup and show_system branches are empty and fall
        // through to the default handling.
        if ("startup".equals(key)) {

        } else if ("short_cut".equals(key)) {
            Intent shortcutIntent = new Intent(this, CoinActivity.class);
            Intent intent = new Intent(ACTION_ADD_SHORTCUT);
            Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
                    this, R.drawable.icon);
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            // Unlike the create-shortcut path, this broadcasts the install request directly
            // instead of returning it as a result.
            sendBroadcast(intent);

        } else if ("show_system".equals(key)) {

        }

        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

}
