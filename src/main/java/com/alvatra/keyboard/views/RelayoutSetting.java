/*
 * Lets the user pick how the keyboard is laid out, using four radio buttons, one per RelayoutMode,
 * and a preview image. onFinishInflate tags each button with its mode and routes all four through
 * one shared checked-change listener. That listener keeps a single button checked, picks a preview
 * drawable from the mode and the screen shape, and writes a numeric style id to the preferences of
 * the fragment set as listener. Both setters must run before the user interacts: checking a button
 * uses listener, and tapping the preview uses showCurrentInputMethodListener.
 */
package com.alvatra.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.alvatra.keyboard.app.theme.RelayoutSettingFragment;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

import app.ui.click.OnShowCurrentInputMethodListener;

public class RelayoutSetting
        extends RelativeLayout {

    public final Context context;
    public RelayoutSettingListener listener;
    public OnShowCurrentInputMethodListener showCurrentInputMethodListener;

    /**
     * Every mode button, in FULL, LEFT, RIGHT, THUMB order; the checked-change listener walks this
     * list to uncheck all but the picked one.
     */
    public final ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
    public ImageView preview;

    /**
     * Each constant is stored as a button tag and read back to choose both the preview image and
     * the saved style id.
     */
    public enum RelayoutMode {
        FULL, LEFT, RIGHT, THUMB
    }

    public RelayoutSetting(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // The tag is how the shared listener learns which mode was picked, so every button added
        // here needs one.
        final RadioButton fullButton = (RadioButton)findViewById(R.id.relayout_full_button);
        fullButton.setTag(RelayoutMode.FULL);
        fullButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(fullButton);

        final RadioButton leftButton = (RadioButton)findViewById(R.id.relayout_left_button);
        leftButton.setTag(RelayoutMode.LEFT);
        leftButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(leftButton);

        final RadioButton rightButton = (RadioButton)findViewById(R.id.relayout_right_button);
        rightButton.setTag(RelayoutMode.RIGHT);
        rightButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(rightButton);

        final RadioButton thumbButton = (RadioButton)findViewById(R.id.relayout_thumb_button);
        thumbButton.setTag(RelayoutMode.THUMB);
        thumbButton.setOnCheckedChangeListener(checkedChangeListener);
        buttons.add(thumbButton);


        preview = (ImageView)findViewById(R.id.preview);
        // Tapping the preview hands off to the show-input-method listener, which must already have
        // been set through setOnShowCurrentInputMethodListener.
        preview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrentInputMethodListener.onShowCurrentInputMethod();
            }
        });
    }

    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the other buttons calls back here with isChecked false, which does
            // nothing, so the loop does not recurse and only the newly checked button saves a
            // mode.
            if (isChecked) {
                for (final RadioButton button:buttons) {
                    if (button != buttonView) {
                        button.setChecked(false);
                    }
                }
                final RelayoutMode mode = (RelayoutMode) buttonView.getTag();
                int drawableId = R.drawable.normal_keyboard_preview;

                final WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                final int widthPx = wm.getDefaultDisplay().getWidth();
                final int heightPx = wm.getDefaultDisplay().getHeight();
                // Pixel size divided by density gives dp, and adding 0.5 before truncating rounds
                // it; for example 1600x2560 px at density 2.0 gives 800x1280 dp, which counts as a
                // portrait tablet.
                final float dpWidth = widthPx / getContext().getResources().getDisplayMetrics().density;
                final float dpHeight = heightPx / getContext().getResources().getDisplayMetrics().density;

                final int width = (int) (dpWidth + 0.5f);
                final int height = (int) (dpHeight + 0.5f);

                boolean isPortrait = (width < height);
                // Tablet means at least 600 dp across in the current orientation, so a 1080x2400
                // px phone at density 2.625 turned landscape is about 914 dp wide and counts as a
                // tablet, but it is not portrait and still gets the phone preview.
                boolean isTablet = (width >= 600);

                // Only a portrait tablet gets the _tablet variant of each preview; every other
                // case uses the phone drawable.
                switch (mode) {
                    case FULL:
                        if (isPortrait && isTablet) drawableId = R.drawable.normal_keyboard_preview_tablet;
                        else drawableId = R.drawable.normal_keyboard_preview;
                        break;
                    case LEFT:
                        if (isPortrait && isTablet) drawableId = R.drawable.relayout_left_preview_tablet;
                        else drawableId = R.drawable.relayout_left_preview;
                        break;
                    case RIGHT:
                        if (isPortrait && isTablet) drawableId = R.drawable.relayout_right_preview_tablet;
                        else drawableId = R.drawable.relayout_right_preview;
                        break;
                    case THUMB:
                        if (isPortrait && isTablet) drawableId = R.drawable.relayout_thumb_preview_tablet;
                        else drawableId = R.drawable.relayout_thumb_preview;
                        break;
                }

                preview.setImageResource(drawableId);

                // FULL keeps the default 0, while LEFT, RIGHT and THUMB map to 1, 2 and 3 under
                // keyboard_layout_style_id; the listener must be a RelayoutSettingFragment,
                // because its preferences are reached through a cast.
                int layoutStyleId = 0;
                switch (mode) {
                    case LEFT:
                        layoutStyleId = 1;
                        break;
                    case RIGHT:
                        layoutStyleId = 2;
                        break;
                    case THUMB:
                        layoutStyleId = 3;
                        break;
                }
                ((RelayoutSettingFragment) listener).preferences.edit().putInt("keyboard_layout_style_id", layoutStyleId).apply();
            }
        }
    };

    public interface RelayoutSettingListener {
    }

    /**
     * Must be given the RelayoutSettingFragment whose preferences receive the style id before any
     * mode button is checked.
     */
    public void setOnRelayoutSettingChangeListener(final RelayoutSettingListener onRelayoutSettingChangedListener) {
        this.listener = onRelayoutSettingChangedListener;
    }

    public void setOnShowCurrentInputMethodListener(
            OnShowCurrentInputMethodListener onShowCurrentInputMethodListener) {
        this.showCurrentInputMethodListener =
                onShowCurrentInputMethodListener;
    }

}
