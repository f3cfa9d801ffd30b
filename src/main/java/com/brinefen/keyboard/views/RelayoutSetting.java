/*
 * Settings panel view for choosing where the keyboard sits: full width, left, right or thumb. Four
 * radio buttons, each tagged with a RelayoutPosition, share one checked listener. That listener
 * unchecks the others, picks a phone or tablet preview from the screen size in dp, and stores the
 * position's ordinal in the hosting page's preferences. Tapping the preview calls the
 * show-input-method listener, so both setters must be called before the user interacts.
 */
package com.brinefen.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

import pages.OneHandPageFragment;

import listeners.ShowCurrentInputMethodListener;

public class RelayoutSetting extends RelativeLayout {
  
  public Context context;
  public OnRelayoutSettingChangeListener relayoutListener;
  /**
   * Filled in onFinishInflate in FULL, LEFT, RIGHT, THUMB order; the checked listener walks it to
   * keep only one button checked.
   */
  public ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
  public ImageView preview;
  public ShowCurrentInputMethodListener showCurrentInputMethodListener;
  
  /**
   * Positions are stored by ordinal (FULL=0, LEFT=1, RIGHT=2, THUMB=3), so reordering or inserting
   * constants changes which layout an already saved preference selects.
   */
  public static enum RelayoutPosition {
    FULL, // use full width keyboard
    LEFT,
    RIGHT,
    THUMB
  }
  
  public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Unchecking another button re-enters this listener with isChecked false, which does
      // nothing, so only the newly checked button saves a value.
      if (isChecked) {
        for (RadioButton button : buttons) {
          if (button != buttonView) {
            button.setChecked(false);
          }
        }
        RelayoutPosition position = (RelayoutPosition) buttonView.getTag();
        int previewResId = R.drawable.normal_keyboard_preview;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int widthPx = wm.getDefaultDisplay().getWidth();
        int heightPx = wm.getDefaultDisplay().getHeight();
        final float density =  context.getResources().getDisplayMetrics().density;
        // Pixels become dp with rounding. A 1600x2560 px screen at density 2.0 gives 1600/2+0.5 =
        // 800 dp wide and 1280 dp high, which is portrait and at least 600, so the tablet previews
        // are used.
        int width = (int) (widthPx / density + 0.5f);
        int height = (int) (heightPx / density + 0.5f);
        // portrait screens at least 600dp wide get the tablet previews
        switch (position) {
          case FULL:
            if (width < height && width >= 600) {
              previewResId = R.drawable.normal_keyboard_preview_tablet;
            }
            break;
          case LEFT:
            previewResId = (width < height && width >= 600) ? R.drawable.relayout_left_preview_tablet : R.drawable.relayout_left_preview;
            break;
          case RIGHT:
            previewResId = (width < height && width >= 600) ? R.drawable.relayout_right_preview_tablet : R.drawable.relayout_right_preview;
            break;
          case THUMB:
            previewResId = (width < height && width >= 600) ? R.drawable.relayout_thumb_preview_tablet : R.drawable.relayout_thumb_preview;
            break;
        }
        preview.setImageResource(previewResId);
        // The change listener must be a OneHandPageFragment and must already be set; its prefs
        // receive the ordinal under "keyboard_layout_style_id".
        OneHandPageFragment page = (OneHandPageFragment) relayoutListener;
        page.prefs.edit().putInt("keyboard_layout_style_id", position.ordinal()).apply();
      }
    }
  };
  
  public RelayoutSetting(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }
  
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The tag is what the shared listener casts to RelayoutPosition, so every button added here
    // needs one before it can be checked.
    RadioButton fullWidthButton = (RadioButton) findViewById(R.id.relayout_full_button);
    fullWidthButton.setTag(RelayoutPosition.FULL);
    fullWidthButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(fullWidthButton);
    RadioButton leftButton = (RadioButton) findViewById(R.id.relayout_left_button);
    leftButton.setTag(RelayoutPosition.LEFT);
    leftButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(leftButton);
    RadioButton rightButton = (RadioButton) findViewById(R.id.relayout_right_button);
    rightButton.setTag(RelayoutPosition.RIGHT);
    rightButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(rightButton);
    RadioButton thumbButton = (RadioButton) findViewById(R.id.relayout_thumb_button);
    thumbButton.setTag(RelayoutPosition.THUMB);
    thumbButton.setOnCheckedChangeListener(checkedChangeListener);
    buttons.add(thumbButton);
    preview = (ImageView) findViewById(R.id.preview);
    preview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showCurrentInputMethodListener.showCurrentInputMethod();
      }
    });
  }
  
  public void setOnRelayoutSettingChangeListener(OnRelayoutSettingChangeListener listener) {
    relayoutListener = listener;
  }
  
  public void setOnShowCurrentInputMethodListener(ShowCurrentInputMethodListener listener) {
    showCurrentInputMethodListener = listener;
  }
  
  public interface OnRelayoutSettingChangeListener {
    
  }
}
