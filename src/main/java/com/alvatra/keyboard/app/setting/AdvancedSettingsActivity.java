/*
 * Hosts the keyboard's settings screen. It sets up a toolbar whose back arrow closes the activity,
 * and places a SettingsFragment, flagged with "start_from_kk_setting", into the contents
 * container. On SDK levels from VANILLA_ICE_CREAM up, it also adjusts the window before and after
 * the content view is set.
 */
package com.alvatra.keyboard.app.setting;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.inputmethod.latin.settings.SettingsFragment;

import androidx.activity.EdgeToEdge;

import emoji.keyboard.emoticonkeyboard.R;

import app.camera.WindowInsetsSurfaceHandler;

import androidx.appcompat.app.ActionBar;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Settings Activity
 */
public class AdvancedSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs before super.onCreate and before the content view exists.
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advanced_settings_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Status bar color 0 is fully transparent in ARGB.
            getWindow().setStatusBarColor(0);
            Window window = getWindow();
            new WindowInsetsControllerCompat(window, getWindow().getDecorView()).setAppearanceLightStatusBars(true);
            View rootView = findViewById(android.R.id.content);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsSurfaceHandler());
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar color is a fixed value here rather than one read from a theme.
        toolbar.setBackgroundColor(Color.parseColor("#272831"));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title is set only when an action bar exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.settings_title);
        }

        // SettingsFragment is a platform android.app.Fragment, so it goes through
        // getFragmentManager and not the support manager.
        Fragment fragment = new SettingsFragment();
        final Bundle b = new Bundle();
        // The flag travels in the arguments bundle, so the fragment still sees it when the system
        // recreates it from saved state.
        b.putBoolean("start_from_kk_setting", true);
        fragment.setArguments(b);
        // replace removes whatever fragment already sits in the contents container, so a recreated
        // activity does not stack a second copy.
        getFragmentManager().beginTransaction().replace(R.id.contents, fragment).commit();
    }
}
