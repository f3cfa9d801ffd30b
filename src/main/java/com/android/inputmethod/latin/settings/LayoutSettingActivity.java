package com.android.inputmethod.latin.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvatra.keyboard.app.theme.LayoutSettingFragment;

import app.keyboard.ClickDispatcher;
import emoji.keyboard.emoticonkeyboard.R;

/**
 * Hosts the keyboard's layout settings (top row, one-hand, arrow keys and resize pages) under a
 * toolbar whose back arrow closes the screen, like the advanced settings screen.
 */
public class LayoutSettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.parseColor("#272831"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.keyboard_layout);
        }
        if (savedInstanceState == null) {
            int containerId = findViewById(R.id.contents) != null ? R.id.contents : android.R.id.content;
            getSupportFragmentManager().beginTransaction()
                    .replace(containerId, new LayoutSettingFragment())
                    .commit();
        }
    }

    /** The toolbar's back arrow: closes the screen. */
    public static void j(LayoutSettingActivity activity, View view) {
        activity.finish();
    }
}
