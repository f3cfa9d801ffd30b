package com.android.inputmethod.latin.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import emoji.keyboard.emoticonkeyboard.R;

/**
 * The keyboard's settings page, shown inside the advanced settings screen. Its preferences are
 * the keyboard's own (the prefs screen), stored in the default shared preferences that the
 * keyboard and its setting screens read.
 */
public final class SettingsFragment extends PreferenceFragment {

    /** Argument set by the settings screen: the page was opened from the app's keyboard settings. */
    public static final String ARG_START_FROM_KK_SETTING = "start_from_kk_setting";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(getActivity(), R.xml.prefs, false);
        addPreferencesFromResource(R.xml.prefs);
    }
}
