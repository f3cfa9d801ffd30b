/*
 * Shows the layout settings as a tabbed pager of four page fragments, above an "activate keyboard"
 * hint with a pulsing ring. The page list is built in onCreate and read by the inner adapter, so
 * its order also fixes each tab's title. The hint is visible unless this input method is both
 * enabled and current. That check runs when the view is created and again on each resume. The
 * pulse animation is rebuilt with each view and cancelled in hideActivateKeyboardHint and
 * onDestroy.
 */
package com.brinefen.keyboard.app.theme;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.inputmethod.latin.ActivateKeyboardClickListener;
import com.android.inputmethod.latin.setup.SetupActivity;
import com.google.android.material.tabs.TabLayout;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseSettingFragment;

import layoutsetting.ArrowKeyPageFragment;
import layoutsetting.OneHandPageFragment;
import layoutsetting.ResizePageFragment;
import layoutsetting.TopRowPageFragment;

public class LayoutSettingFragment extends BaseSettingFragment {
  /**
   * These fields are bound in onCreateView and stay null until then, which is why the hint methods
   * check them first.
   */
  public RelativeLayout activateKeyboardLayout;
  public TabLayout tabLayout;
  public ViewPager viewPager;
  public List<Fragment> pages;
  public AnimatorSet pulseAnimatorSet;
  public ImageView activateKeyboardOuterLayer;

  public static final int DEFAULT_PAGE_INDEX = 0;

  /**
   * Hides the hint and stops the pulse animation. Listeners are removed before cancel, so no
   * cancel or end callbacks reach them.
   */
  @Override
  public void hideActivateKeyboardHint() {
    if (activateKeyboardLayout != null) activateKeyboardLayout.setVisibility(View.GONE);
    if (pulseAnimatorSet != null) {
      pulseAnimatorSet.removeAllListeners();
      pulseAnimatorSet.cancel();
    }
  }

  /**
   * The order of pages must match the getPageTitle switch: index 0 is the top row, 1 is one hand,
   * 2 is arrow keys and 3 is resize.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pages = new ArrayList<>();
    pages.add(new TopRowPageFragment());
    pages.add(new OneHandPageFragment());
    pages.add(new ArrowKeyPageFragment());
    pages.add(new ResizePageFragment());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base class supplies the root container. The inflated tab content is added at index 0, so
    // it is drawn beneath any children the base already placed there.
    ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
    View v = inflater.inflate(R.layout.fragment_with_sliding_tab, container, false);
    root.addView(v, 0);

    TextView activateKeyboardHint = v.findViewById(R.id.activate_keyboard_hint);

    activateKeyboardLayout = v.findViewById(R.id.relative_activate_keyboard);
    activateKeyboardOuterLayer = v.findViewById(R.id.iv_activate_keyboard_out_layer_anim);
    ImageView activateKeyboardInnerLayer = v.findViewById(R.id.iv_activate_keyboard_inner_layer_anim);
    // context and imeManager are inherited from BaseSettingFragment.
    if (SetupActivity.isThisImeEnabled(context, imeManager) && SetupActivity.isThisImeCurrent(context, imeManager)) {
      activateKeyboardLayout.setVisibility(View.GONE);
    } else {
      activateKeyboardLayout.setVisibility(View.VISIBLE);
    }
    activateKeyboardLayout.setOnClickListener(new ActivateKeyboardClickListener(this));

    // Pulsing outer ring drawing attention to the activation hint
    if (pulseAnimatorSet != null) {
      // When the view is recreated, the set built for the previous view is stopped first, so two
      // pulses never run at once.
      pulseAnimatorSet.removeAllListeners();
      pulseAnimatorSet.cancel();
    }
    pulseAnimatorSet = new AnimatorSet();
    // The ring grows from 1x to 6x while fading from alpha 1 to 0.3 over 1000 ms, then reverses.
    // One full grow-and-shrink cycle is therefore 2000 ms, repeating forever after an initial 500
    // ms delay.
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(activateKeyboardOuterLayer, "scaleY", 1f, 6f);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(activateKeyboardOuterLayer, "scaleX", 1f, 6f);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(activateKeyboardOuterLayer, "alpha", 1f, 0.3f);
    scaleY.setRepeatCount(ValueAnimator.INFINITE);
    scaleY.setRepeatMode(ValueAnimator.REVERSE);
    scaleX.setRepeatCount(ValueAnimator.INFINITE);
    scaleX.setRepeatMode(ValueAnimator.REVERSE);
    alpha.setRepeatCount(ValueAnimator.INFINITE);
    alpha.setRepeatMode(ValueAnimator.REVERSE);
    pulseAnimatorSet.playTogether(scaleY, scaleX, alpha);
    pulseAnimatorSet.setDuration(1000);
    pulseAnimatorSet.setStartDelay(500);
    pulseAnimatorSet.start();

    setHasOptionsMenu(true);
    viewPager = v.findViewById(R.id.viewpager);
    // The child fragment manager ties the page fragments to this fragment's lifecycle rather than
    // to the activity's.
    TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    tabLayout = v.findViewById(R.id.tab_layout);
    tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    // With autoRefresh set to true, the tabs are rebuilt whenever the adapter's data changes.
    tabLayout.setupWithViewPager(viewPager, true);
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    return root;
  }

  /**
   * Clearing pages makes the adapter report a count of 0 from then on.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (pages != null && !pages.isEmpty()) pages.clear();
    if (pulseAnimatorSet != null) {
      pulseAnimatorSet.removeAllListeners();
      pulseAnimatorSet.cancel();
    }
  }

  /**
   * An inner class, so it reads the enclosing fragment's pages list directly instead of holding
   * its own copy.
   */
  public class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return (pages == null || pages.isEmpty()) ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int i) {
      // The fragment instances come from the list built in onCreate, not newly created ones.
      return pages.get(i);

    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Positions outside 0 to 3 get an empty title.
      switch (position) {
        case 0:
          return getString(R.string.layout_setting_top_row_page_title);
        case 1:
          return getString(R.string.layout_setting_one_hand_page_title);
        case 2:
          return getString(R.string.layout_setting_arrow_key_page_title);
        case 3:
          return getString(R.string.layout_setting_resize_page_title);
      }
      return "";
    }
  }

  /**
   * The check is repeated on resume so the hint reflects any change made while paused, such as
   * returning after enabling or switching the keyboard.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (activateKeyboardLayout != null) {
      if (SetupActivity.isThisImeEnabled(context, imeManager) && SetupActivity.isThisImeCurrent(context, imeManager)) {
        activateKeyboardLayout.setVisibility(View.GONE);
      } else {
        activateKeyboardLayout.setVisibility(View.VISIBLE);
      }
    }
  }
}
