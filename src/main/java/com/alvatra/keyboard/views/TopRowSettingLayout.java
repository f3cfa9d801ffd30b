/*
 * Lets the user choose what the keyboard's top row shows (nothing, a number row or an emoji row)
 * through three radio buttons tagged with a TopRowMode. A shared checked-change listener keeps one
 * button checked and updates the preview image. For the emoji row it also shows and shakes the
 * emoji indicator. It then saves the choice as a string code in the preferences of the
 * TopRowSettingFragment given as listener and logs an event named for that choice. selectMode
 * checks a button from code, which runs the same listener, so the listener setter must be called
 * first.
 */
package com.alvatra.keyboard.views;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.alvatra.keyboard.Util.KeyboardUtils;
import com.alvatra.keyboard.app.theme.TopRowSettingFragment;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

import app.ui.click.ActionClickListener;
import app.ui.click.OnShowCurrentInputMethodListener;
import app.ui.click.SwitchClickListener;

public class TopRowSettingLayout
        extends RelativeLayout {

    public static final int DEFAULT_MODE = 0;
    public final Context context;
    public TopRowSettingListener listener;
    public OnShowCurrentInputMethodListener showCurrentInputMethodListener;

    public RadioButton hideButton;
    public RadioButton showNumberButton;
    public RadioButton showEmojiButton;
    /**
     * The HIDE, SHOW_NUMBER_ROW and SHOW_EMOJI_ROW buttons in that order, used both for exclusive
     * checking and by selectMode.
     */
    public final ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
    public ImageView preview;
    /**
     * A marker that is made visible only for the emoji row and hidden again for the other two
     * modes.
     */
    public View emojiIndicator;

    public enum TopRowMode {
        HIDE, SHOW_NUMBER_ROW, SHOW_EMOJI_ROW
    }

    public TopRowSettingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        hideButton = (RadioButton)findViewById(R.id.hide_indicator);
        hideButton.setOnCheckedChangeListener(checkedChangeListener);
        // The tag ties each button to its mode for the shared listener and for selectMode's
        // lookup.
        hideButton.setTag(TopRowMode.HIDE);
        buttons.add(hideButton);

        showNumberButton = (RadioButton)findViewById(R.id.show_number_indicator);
        showNumberButton.setOnCheckedChangeListener(checkedChangeListener);
        showNumberButton.setTag(TopRowMode.SHOW_NUMBER_ROW);
        buttons.add(showNumberButton);

        showEmojiButton = (RadioButton)findViewById(R.id.show_emoji_indicator);
        showEmojiButton.setOnCheckedChangeListener(checkedChangeListener);
        showEmojiButton.setTag(TopRowMode.SHOW_EMOJI_ROW);
        buttons.add(showEmojiButton);

        preview = (ImageView)findViewById(R.id.preview);
        preview.setOnClickListener(new SwitchClickListener(this, 0));

        Button custom_top_emoji = (Button)findViewById(R.id.custom_top_emoji);
        custom_top_emoji.setOnClickListener(new ActionClickListener(this, 0));

        emojiIndicator = findViewById(R.id.top_emoji_indicator);
    }

    public final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
            // Unchecking the others re-enters with isChecked false and does nothing, so only the
            // newly checked button updates the preview and saves.
            if (isChecked) {
                for (final RadioButton button : buttons) {
                    if (button != buttonView) {
                        button.setChecked(false);
                    }
                }
                final TopRowMode mode = (TopRowMode) buttonView.getTag();
                int drawableId = R.drawable.normal_keyboard_preview;

                // HIDE keeps the default preview; both HIDE and SHOW_NUMBER_ROW hide the emoji
                // indicator, so it does not stay visible after leaving the emoji row.
                switch (mode) {
                    case HIDE:
                        emojiIndicator.setVisibility(GONE);
                        break;
                    case SHOW_NUMBER_ROW:
                        drawableId = R.drawable.top_row_number_preview;
                        emojiIndicator.setVisibility(GONE);
                        break;
                    case SHOW_EMOJI_ROW:
                        drawableId = R.drawable.top_row_emoji_preview;
                        emojiIndicator.setVisibility(VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.shake_x_slow);
                        if (anim != null)
                            emojiIndicator.startAnimation(anim);

                        // Choosing the emoji row also sets pref_top_row_red_dot_hint to true in
                        // the context's default shared preferences, a separate call from the
                        // fragment preferences that the mode is saved to below.
                        PreferenceManager.getDefaultSharedPreferences(context)
                                .edit().putBoolean("pref_top_row_red_dot_hint", true).apply();
                        break;
                }

                preview.setImageResource(drawableId);

                // The listener must be a TopRowSettingFragment attached to an activity, since both
                // its preferences and its activity's application context are used here.
                final TopRowSettingFragment fragment = (TopRowSettingFragment) listener;
                // Modes are saved as strings under show_top_number_row_emoji: HIDE as "0",
                // SHOW_NUMBER_ROW as "1" and SHOW_EMOJI_ROW as "2", each paired with its own event
                // name passed to KeyboardUtils.logFirebaseEvent.
                switch (mode) {
                    case HIDE:
                        fragment.preferences.edit().putString("show_top_number_row_emoji", "0").apply();
                        KeyboardUtils.logFirebaseEvent(fragment.getActivity().getApplicationContext(), "top_row_hide", null);
                        break;
                    case SHOW_NUMBER_ROW:
                        fragment.preferences.edit().putString("show_top_number_row_emoji", "1").apply();
                        KeyboardUtils.logFirebaseEvent(fragment.getActivity().getApplicationContext(), "top_row_number", null);
                        break;
                    case SHOW_EMOJI_ROW:
                        fragment.preferences.edit().putString("show_top_number_row_emoji", "2").apply();
                        KeyboardUtils.logFirebaseEvent(fragment.getActivity().getApplicationContext(), "top_row_emoji", null);
                        break;
                }
            }
        }
    };

    /**
     * Checks the button whose tag is the given mode, compared by identity, which is enough for
     * enum constants; the checked-change listener then unchecks the rest and saves. If that button
     * is already checked, setChecked makes no state change and does not call the listener, so
     * nothing is saved again.
     */
    public final void selectMode(final TopRowMode mode) {
        for (final RadioButton button:buttons) {
            if (button.getTag() == mode) {
                button.setChecked(true);
            }
        }
    }

    public interface TopRowSettingListener {
    }

    /**
     * Must be given the TopRowSettingFragment that owns the preferences before any button is
     * checked, including through selectMode.
     */
    public void setOnTopRowSettingChangedListener(
            final TopRowSettingListener onTopRowSettingChangedListener) {
        this.listener = onTopRowSettingChangedListener;
    }

    public void setOnShowCurrentInputMethodListener(
            OnShowCurrentInputMethodListener onShowCurrentInputMethodListener) {
        this.showCurrentInputMethodListener =
                onShowCurrentInputMethodListener;
    }

}
