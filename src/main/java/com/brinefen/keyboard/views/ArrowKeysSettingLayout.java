/*
 * Settings panel view that turns the bottom arrow-key row on or off. Toggling the switch swaps the
 * preview picture and saves the choice in the hosting page's preferences. Tapping the preview asks
 * the host to show the current input method. Both listeners must be supplied through the setters
 * before the user touches the switch or the preview.
 */
package com.brinefen.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import emoji.keyboard.emoticonkeyboard.R;

import pages.ArrowKeyPageFragment;

import listeners.ShowCurrentInputMethodListener;

public class ArrowKeysSettingLayout extends RelativeLayout {
  
  public SwitchCompat enableIndicator;
  public ImageView preview;
  public ShowCurrentInputMethodListener showCurrentInputMethodListener;
  public ArrowKeysSettingChangeListener arrowKeysListener;
  
  public ArrowKeysSettingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The switch listener reads preview only when it fires, so assigning preview a few lines below
    // is enough.
    enableIndicator = (SwitchCompat) findViewById(R.id.enable_indicator);
    enableIndicator.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          preview.setImageResource(R.drawable.arrow_keys_on);
        } else {
          preview.setImageResource(R.drawable.normal_keyboard_preview);
        }
        ((ArrowKeyPageFragment) arrowKeysListener).prefs.edit().putBoolean("show_bottom_arrows_row", isChecked).apply();
      }
    });
    preview = (ImageView) findViewById(R.id.preview);
    preview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showCurrentInputMethodListener.showCurrentInputMethod();
      }
    });
  }
  
  public void setArrowKeysSettingChangeListener(ArrowKeysSettingChangeListener listener) {
    arrowKeysListener = listener;
  }
  
  public void setOnShowCurrentInputMethodListener(ShowCurrentInputMethodListener listener) {
    showCurrentInputMethodListener = listener;
  }
  
  public interface ArrowKeysSettingChangeListener {
  
  }
}
