/*
 * Hosts the keyboard's general settings screen. It sets up a dark toolbar whose back arrow
 * finishes the activity, then places a SettingsFragment in the contents container with the
 * "start_from_kk_setting" flag set to true.
 */
package com.brinefen.keyboard.app.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.inputmethod.latin.settings.SettingsFragment;

import emoji.keyboard.emoticonkeyboard.R;

public class AdvancedSettingsActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.advanced_settings_layout);

    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setBackgroundColor(Color.parseColor("#ff272831"));
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    toolbar.setNavigationOnClickListener(view -> finish());
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) actionBar.setTitle(R.string.settings_title);

    // This is a framework PreferenceFragment, so it is added through getFragmentManager() rather
    // than the support manager, and its arguments are attached before the transaction adds it.
    PreferenceFragment settingsFragment = new SettingsFragment();
    final Bundle args = new Bundle();
    args.putBoolean("start_from_kk_setting", true);
    settingsFragment.setArguments(args);
    getFragmentManager().beginTransaction().replace(R.id.contents, settingsFragment).commit();
  }

  /**
   * These lifecycle overrides only defer to the superclass.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
