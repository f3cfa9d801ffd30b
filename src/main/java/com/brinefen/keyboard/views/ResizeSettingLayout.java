/*
 * Settings panel view for the keyboard size. Three radio buttons tagged SMALL, NORMAL and LARGE
 * share one checked listener, which keeps a single button checked, shows the matching preview and
 * saves a scale factor in the hosting page's preferences. Tapping the preview calls the
 * show-input-method listener, and both listeners must be set before the user interacts.
 */
package com.brinefen.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

import pages.ResizePageFragment;

import listeners.ShowCurrentInputMethodListener;

public class ResizeSettingLayout extends RelativeLayout {
  
  public ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
  public ImageView preview;
  public ShowCurrentInputMethodListener showCurrentInputMethodListener;
  public OnResizeSettingChangeListener resizeListener;
  
  public static enum ResizeSize {
    SMALL,
    NORMAL,
    LARGE
  }
  
  public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
        // Buttons are unchecked by hand here; each uncheck calls back into this listener with
        // isChecked false and is ignored.
        for (RadioButton button : buttons) {
          if (button != buttonView) {
            button.setChecked(false);
          }
        }
        ResizeSize size = (ResizeSize) buttonView.getTag();
        // NORMAL leaves this default, so it shows the plain keyboard preview.
        int previewResId = R.drawable.normal_keyboard_preview;
        switch (size) {
          case SMALL:
            previewResId = R.drawable.resize_small_preview;
            break;
          case NORMAL:
            break;
          case LARGE:
            previewResId = R.drawable.resize_large_preview;
            break;
        }
        preview.setImageResource(previewResId);
        // The resize listener must be a ResizePageFragment or this cast fails, and it must be set,
        // or reading page.prefs throws NullPointerException.
        ResizePageFragment page = (ResizePageFragment) resizeListener;
        // The scale is a multiplier: SMALL saves 0.8, NORMAL keeps 1.0 and LARGE saves 1.1 under
        // "keyboard_layout_size".
        float scale = 1f;
        switch (size) {
          case SMALL:
            scale = 0.8f;
            break;
          case NORMAL:
            break;
          case LARGE:
            scale = 1.1f;
            break;
        }
        page.prefs.edit().putFloat("keyboard_layout_size", scale).apply();
      }
    }
  };
  
  public ResizeSettingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The tags set here are the only link between a button and its size, because the listener
    // casts them to ResizeSize.
    RadioButton smallButton = (RadioButton) findViewById(R.id.resize_small_button);
    smallButton.setTag(ResizeSize.SMALL);
    smallButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(smallButton);
    RadioButton normalButton = (RadioButton) findViewById(R.id.resize_normal_button);
    normalButton.setTag(ResizeSize.NORMAL);
    normalButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(normalButton);
    RadioButton largeButton = (RadioButton) findViewById(R.id.resize_large_button);
    largeButton.setTag(ResizeSize.LARGE);
    largeButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(largeButton);
    preview = (ImageView) findViewById(R.id.preview);
    preview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showCurrentInputMethodListener.showCurrentInputMethod();
      }
    });
  }
  
  public void setOnResizeSettingChangeListener(OnResizeSettingChangeListener listener) {
    resizeListener = listener;
  }
  
  public void setOnShowCurrentInputMethodListener(ShowCurrentInputMethodListener listener) {
    showCurrentInputMethodListener = listener;
  }
  
  public interface OnResizeSettingChangeListener {
  }
}
