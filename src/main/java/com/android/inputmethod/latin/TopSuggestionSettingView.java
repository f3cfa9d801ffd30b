/*
 * A LinearLayout that works out one icon color when it is built and hands it out through
 * getIconColor. The three-argument constructor reads the color from the SuggestionStripView styled
 * attributes, then replaces it with the theme package's candidate_normal color whenever a theme
 * package is present. The two-argument constructor, used for XML inflation, routes through it with
 * mainKeyboardViewStyle as the default attribute. A keyboard action listener can be stored, and
 * destroy empties the button list.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.alvatra.keyboard.Util.ThemeResources;
import com.android.inputmethod.keyboard.KeyboardActionListener;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

public class TopSuggestionSettingView extends LinearLayout implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {

  private Context mContext;
  private Drawable mStickerDrawable;
  private ImageButton mStickerButton;
  private View mStickerClickLayout;
  private Drawable mGifDrawable;
  private ImageButton mGifButton;
  private View mGifClickLayout;
  private Drawable mThemeDrawable;
  private ImageButton mThemeButton;
  private View mThemeClickLayout;
  private Drawable mSearchDrawable;
  private ImageButton mSearchButton;
  private ImageButton mTranslationButton;
  private Drawable mEmoticonsDrawable;
  private ImageButton mShuffleButton;
  private View mShuffleClickLayout;
  private ArrayList<ImageButton> mButtonList = new ArrayList<>();
  private ArrayList<View> mViewList = new ArrayList<>();
  private ArrayList<String> mPrefKeyList = new ArrayList<>();
  private LinearLayout mAdLayout;
  private View mStickerView;
  private View mGifView;
  private View mShuffleView;
  private View mThemeView;
  private KeyboardActionListener mKeyboardActionListener;
  private int mIconColor;

  public TopSuggestionSettingView(Context context, AttributeSet attrs) {
    // Delegation runs first, so mIconColor is resolved while mContext is still null; the
    // three-argument constructor therefore reads the context through getContext() instead.
    this(context, attrs, R.attr.mainKeyboardViewStyle);
    mContext = context;
  }

  public void destroy() {
    // Only the button list is emptied; the view and preference-key lists keep their entries.
    mButtonList.clear();
  }

  public int getIconColor() {
    return mIconColor;
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

  }

  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
  }

  public void setKeyboardActionListener(KeyboardActionListener listener) {
    mKeyboardActionListener = listener;
  }

  public TopSuggestionSettingView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuggestionStripView, defStyle, R.style.SuggestionStripView);
    // When the style gives no colorSuggested value, the fallback of 0 means fully transparent
    // black.
    mIconColor = typedArray.getColor(R.styleable.SuggestionStripView_colorSuggested, 0);
    // The color is already copied into mIconColor, so the TypedArray can be returned to its pool
    // here.
    typedArray.recycle();
    if (ThemeResources.hasThemePackage(getContext())) {
      // A present theme package always overrides the styled color, so the typed-array value only
      // survives when no theme is installed.
      mIconColor = ThemeResources.getColorFromPackage(getContext(), ThemeResources.getThemePackage(getContext()), "candidate_normal");
    }
  }
}
