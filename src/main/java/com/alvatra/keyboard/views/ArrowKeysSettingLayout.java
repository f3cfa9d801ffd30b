/*
 * Settings view with a switch that turns the bottom arrow-keys row on or off, and a preview image
 * that shows the matching keyboard picture. Toggling the switch swaps the preview drawable and
 * writes show_bottom_arrows_row straight into the change listener's preferences. Because of that,
 * the listener must be an ArrowKeysSettingFragment whose preferences are already set before the
 * first toggle. Both listeners are supplied through setters after inflation.
 */
package com.alvatra.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.alvatra.keyboard.app.theme.ArrowKeysSettingFragment;

import emoji.keyboard.emoticonkeyboard.R;

import listener.ShowCurrentInputMethodListener;

public class ArrowKeysSettingLayout extends RelativeLayout {
    /**
     * Declared as the empty interface but cast to ArrowKeysSettingFragment on every toggle, so any
     * other implementation throws ClassCastException.
     */
    public ArrowKeysSettingListener arrowKeysSettingChangeListener;
    public SwitchCompat enableIndicator;
    public ImageView preview;
    public ShowCurrentInputMethodListener showCurrentInputMethodListener;

    public interface ArrowKeysSettingListener {
    }

    public ArrowKeysSettingLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();


        this.enableIndicator = (SwitchCompat) findViewById(R.id.enable_indicator);
        // The checked-change callback runs only on later toggles, so preview, which is looked up
        // just below, is already assigned whenever the callback uses it.
        this.enableIndicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    ArrowKeysSettingLayout.this.preview.setImageResource(R.drawable.arrow_keys_on);
                } else {
                    ArrowKeysSettingLayout.this.preview.setImageResource(R.drawable.normal_keyboard_preview);
                }
                ((ArrowKeysSettingFragment) ArrowKeysSettingLayout.this.arrowKeysSettingChangeListener).preferences.edit().putBoolean("show_bottom_arrows_row", z).apply();
            }
        });
        this.preview = (ImageView) findViewById(R.id.preview);
        this.preview.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click only dereferences the listener; no listener method is invoked here.
                ArrowKeysSettingLayout.this.showCurrentInputMethodListener.getClass();
            }
        });
    }

    public void setArrowKeysSettingChangeListener(ArrowKeysSettingListener arrowKeysSettingListener) {
        this.arrowKeysSettingChangeListener = arrowKeysSettingListener;
    }

    public void setOnShowCurrentInputMethodListener(ShowCurrentInputMethodListener listener) {
        this.showCurrentInputMethodListener = listener;
    }

}
