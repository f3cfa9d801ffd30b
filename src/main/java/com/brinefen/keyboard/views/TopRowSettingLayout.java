/*
 * Settings panel view for the row above the keyboard: hidden, number row or emoji row. Three radio
 * buttons tagged with a TopRowMode share one checked listener. It keeps one button checked,
 * updates the preview and an emoji indicator, then writes the mode as a string to the hosting
 * page's preferences and logs an event. selectRow checks a button from code and so runs the same
 * listener, including the preference write and the log.
 */
package com.brinefen.keyboard.views;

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

import com.android.inputmethod.latin.ActivateKeyboardClickListener;

import actions.CustomTopEmojiClickListener;

import emoji.keyboard.emoticonkeyboard.R;

import util.InputMethodUtils;

import java.util.ArrayList;

import pages.TopRowPageFragment;

import listeners.ShowCurrentInputMethodListener;

public class TopRowSettingLayout extends RelativeLayout {
  
  public Context context;
  public ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
  public RadioButton hideIndicator;
  public RadioButton showNumberIndicator;
  public RadioButton showEmojiIndicator;
  public ImageView preview;
  public View topEmojiIndicator;
  public ShowCurrentInputMethodListener showCurrentInputMethodListener;
  public OnTopRowSettingChangedListener topRowSettingChangedListener;
  
  public static enum TopRowMode {
    HIDE,
    SHOW_NUMBER_ROW,
    SHOW_EMOJI_ROW
  }
  
  /**
   * The ordinal of HIDE, which is 0.
   */
  public static final int DEFAULT_ROW = TopRowMode.HIDE.ordinal();
  
  public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
        for (RadioButton button : buttons) {
          if (button != buttonView) {
            button.setChecked(false);
          }
        }
        TopRowMode mode = (TopRowMode) buttonView.getTag();
        int previewResId = R.drawable.normal_keyboard_preview;
        switch (mode) {
          case HIDE:
            // The indicator is hidden for both non-emoji modes so it does not stay visible after
            // switching away from the emoji row.
            topEmojiIndicator.setVisibility(View.GONE);
            break;
          case SHOW_NUMBER_ROW:
            previewResId = R.drawable.top_row_number_preview;
            topEmojiIndicator.setVisibility(View.GONE);
            break;
          case SHOW_EMOJI_ROW:
            previewResId = R.drawable.top_row_emoji_preview;
            topEmojiIndicator.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake_x_slow);
            if (animation != null) {
              topEmojiIndicator.startAnimation(animation);
            }
            // Choosing the emoji row also sets the "pref_top_row_red_dot_hint" flag, written
            // through the default shared preferences of context rather than page.prefs.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_top_row_red_dot_hint", true).apply();
            break;
        }
        preview.setImageResource(previewResId);
        // The change listener must be a TopRowPageFragment; its activity is what gets passed to
        // the event logger.
        TopRowPageFragment page = (TopRowPageFragment) topRowSettingChangedListener;
        switch (mode) {
          case HIDE:
            // Modes are saved as the strings "0", "1" and "2" for HIDE, SHOW_NUMBER_ROW and
            // SHOW_EMOJI_ROW, written out here rather than taken from the ordinals.
            page.prefs.edit().putString("show_top_number_row_emoji", "0").apply();
            InputMethodUtils.logEvent(page.getActivity(), "top_row_hide");
            break;
          case SHOW_NUMBER_ROW:
            page.prefs.edit().putString("show_top_number_row_emoji", "1").apply();
            InputMethodUtils.logEvent(page.getActivity(), "top_row_number");
            break;
          case SHOW_EMOJI_ROW:
            page.prefs.edit().putString("show_top_number_row_emoji", "2").apply();
            InputMethodUtils.logEvent(page.getActivity(), "top_row_emoji");
            break;
        }
      }
    }
  };
  
  public TopRowSettingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }
  
  /**
   * Tags are matched by reference, which works because enum constants are singletons.
   * setChecked(true) on an already checked button does not call the listener, so nothing is saved
   * or logged in that case. Buttons are filled only after inflation, so calling this earlier
   * checks nothing.
   */
  public void selectRow(TopRowMode mode) {
    for (RadioButton button : buttons) {
      if (button.getTag() == mode) {
        button.setChecked(true);
      }
    }
  }
  
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    hideIndicator = (RadioButton) findViewById(R.id.hide_indicator);
    hideIndicator.setOnCheckedChangeListener(checkedChangeListener);
    hideIndicator.setTag(TopRowMode.HIDE);
    buttons.add(hideIndicator);
    showNumberIndicator = (RadioButton) findViewById(R.id.show_number_indicator);
    showNumberIndicator.setOnCheckedChangeListener(checkedChangeListener);
    showNumberIndicator.setTag(TopRowMode.SHOW_NUMBER_ROW);
    buttons.add(showNumberIndicator);
    showEmojiIndicator = (RadioButton) findViewById(R.id.show_emoji_indicator);
    showEmojiIndicator.setOnCheckedChangeListener(checkedChangeListener);
    showEmojiIndicator.setTag(TopRowMode.SHOW_EMOJI_ROW);
    buttons.add(showEmojiIndicator);
    preview = (ImageView) findViewById(R.id.preview);
    preview.setOnClickListener(new ActivateKeyboardClickListener(this));
    Button customTopEmoji = (Button) findViewById(R.id.custom_top_emoji);
    customTopEmoji.setOnClickListener(new CustomTopEmojiClickListener(this));
    // This is looked up last, but the checked listener dereferences it for every mode, so no
    // button may be checked before this line runs.
    topEmojiIndicator = findViewById(R.id.top_emoji_indicator);
  }
  
  public void setOnShowCurrentInputMethodListener(ShowCurrentInputMethodListener listener) {
    showCurrentInputMethodListener = listener;
  }
  
  public void setOnTopRowSettingChangedListener(OnTopRowSettingChangedListener listener) {
    topRowSettingChangedListener = listener;
  }
  
  public interface OnTopRowSettingChangedListener {
  }
}
