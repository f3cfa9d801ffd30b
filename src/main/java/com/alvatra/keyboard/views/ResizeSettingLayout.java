/*
 * Lets the user pick a keyboard size from three radio buttons tagged SMALL, NORMAL and LARGE, all
 * sharing one checked-change listener. When a button becomes checked, the listener unchecks the
 * others, shows the matching preview image and saves a size factor as a float in the preferences
 * of the ResizeSettingFragment given as listener. Tapping the preview calls the show-input-method
 * listener, so both setters must be called before interaction.
 */
package com.alvatra.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.alvatra.keyboard.app.theme.ResizeSettingFragment;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

import app.ui.click.OnShowCurrentInputMethodListener;

public class ResizeSettingLayout
        extends RelativeLayout {

    public ResizeSettingListener listener;
    public OnShowCurrentInputMethodListener showCurrentInputMethodListener;

    /**
     * The three size buttons in SMALL, NORMAL, LARGE order; the listener walks this list so that
     * only one stays checked.
     */
    public final ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
    public ImageView preview;

    public enum ResizeMode {
        SMALL, NORMAL, LARGE
    }

    public ResizeSettingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Each button carries its ResizeMode as its tag, and the shared listener reads it back to
        // choose the preview and the factor.
        final RadioButton fullButton = (RadioButton)findViewById(R.id.resize_small_button);
        fullButton.setTag(ResizeMode.SMALL);
        fullButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(fullButton);

        final RadioButton leftButton = (RadioButton)findViewById(R.id.resize_normal_button);
        leftButton.setTag(ResizeMode.NORMAL);
        leftButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(leftButton);

        final RadioButton rightButton = (RadioButton)findViewById(R.id.resize_large_button);
        rightButton.setTag(ResizeMode.LARGE);
        rightButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(rightButton);

        preview = (ImageView)findViewById(R.id.preview);
        preview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrentInputMethodListener.onShowCurrentInputMethod();
            }
        });
    }

    public final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
            // Clearing the other buttons re-enters with isChecked false and does nothing, so only
            // the picked button writes a size.
            if (isChecked) {
                for (final RadioButton button : buttons) {
                    if (button != buttonView) {
                        button.setChecked(false);
                    }
                }
                final ResizeMode mode = (ResizeMode) buttonView.getTag();
                int drawableId = R.drawable.normal_keyboard_preview;

                // NORMAL keeps the default normal_keyboard_preview, while SMALL and LARGE swap in
                // their own drawables.
                switch (mode) {
                    case SMALL:
                        drawableId = R.drawable.resize_small_preview;
                        break;
                    case NORMAL:
                        break;
                    case LARGE:
                        drawableId = R.drawable.resize_large_preview;
                        break;
                }

                preview.setImageResource(drawableId);

                // The saved factor is 0.8 for SMALL, 1.1 for LARGE and the default 1.0 for NORMAL,
                // under keyboard_layout_size; the listener must be a ResizeSettingFragment,
                // because its preferences are reached through a cast.
                float layoutSize = 1.0f;
                switch (mode) {
                    case SMALL:
                        layoutSize = 0.8f;
                        break;
                    case LARGE:
                        layoutSize = 1.1f;
                        break;
                }
                ((ResizeSettingFragment) listener).preferences.edit().putFloat("keyboard_layout_size", layoutSize).apply();
            }
        }
    };

    public interface ResizeSettingListener {
    }

    /**
     * Must be set to the ResizeSettingFragment that owns the preferences before any size button is
     * checked.
     */
    public void setOnResizeSettingChangeListener(final ResizeSettingListener onResizeSettingChangedListener) {
        this.listener = onResizeSettingChangedListener;
    }

    public void setOnShowCurrentInputMethodListener(
            OnShowCurrentInputMethodListener onShowCurrentInputMethodListener) {
        this.showCurrentInputMethodListener =
                onShowCurrentInputMethodListener;
    }

}
