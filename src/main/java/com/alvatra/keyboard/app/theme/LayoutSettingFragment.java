/*
 * Shows the layout settings as four tabbed pages (top row, one-hand, arrow keys and resize), with
 * a pulsing prompt to activate the keyboard. onCreate builds the page fragments. onCreateView
 * inflates the tabbed view into the superclass's root, starts the endlessly repeating pulse and
 * wires the pager to its tabs. onResume re-checks whether this input method is enabled and
 * current, then shows or hides the prompt. The pulse never ends on its own, so
 * hideActivateView and onDestroy cancel it.
 */
package com.alvatra.keyboard.app.theme;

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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.keyboard.ImeSetupFragment;

import com.android.inputmethod.latin.setup.SetupActivity;
import com.google.android.material.tabs.TabLayout;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

public class LayoutSettingFragment extends ImeSetupFragment {
    public ViewPager viewPager;

    public TabLayout tabLayout;

    /**
     * Page fragments in tab order; each index must match its case in getPageTitle.
     */
    public ArrayList fragments;

    public RelativeLayout activateKeyboardLayout;

    public ImageView outerLayerImage;

    /**
     * Pulse animation for the prompt; its members repeat forever, so it keeps running until
     * cancelled.
     */
    public AnimatorSet animatorSet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragments = new ArrayList<Fragment>();

        // top row setting
        TopRowSettingFragment topRowSettingFragment = new TopRowSettingFragment();
        fragments.add(topRowSettingFragment);

        // one hand setting
        RelayoutSettingFragment relayoutSettingFragment = new RelayoutSettingFragment();
        fragments.add(relayoutSettingFragment);

        // arrow keys setting
        ArrowKeysSettingFragment arrowKeysSettingFragment = new ArrowKeysSettingFragment();
        fragments.add(arrowKeysSettingFragment);

        // resize setting
        ResizeSettingFragment resizeSettingFragment = new ResizeSettingFragment();
        fragments.add(resizeSettingFragment);
    }

    @Override
    public final void hideActivateView() {
        // Null until onCreateView has run, hence the checks.
        if (activateKeyboardLayout != null) {
            activateKeyboardLayout.setVisibility(View.GONE);
        }
        if (animatorSet != null) {
            // Listeners are dropped first so that cancelling does not deliver cancel or end
            // callbacks to them.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the superclass to return a ViewGroup.
        ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_with_sliding_tab, container, false);
        // Inflated without attaching, then inserted at index 0, ahead of any children the
        // superclass root already holds.
        rootView.addView(view, 0);

        TextView hint = view.findViewById(R.id.activate_keyboard_hint);
        activateKeyboardLayout = view.findViewById(R.id.relative_activate_keyboard);
        outerLayerImage = view.findViewById(R.id.iv_activate_keyboard_out_layer_anim);
        ImageView innerLayerImage = view.findViewById(R.id.iv_activate_keyboard_inner_layer_anim);
        // The prompt shows unless this input method is both enabled and the current one.
        if(!SetupActivity.isThisImeEnabled(activity, inputMethodManager) || !SetupActivity.isThisImeCurrent(activity, inputMethodManager)){
            activateKeyboardLayout.setVisibility(View.VISIBLE);
        }
        else{
            activateKeyboardLayout.setVisibility(View.GONE);
        }
        activateKeyboardLayout.setOnClickListener(new SetupClickHandler(this, 0));

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        // The outer ring grows from 1x to 6x while fading from full to 0.3 alpha. REVERSE mode
        // then plays it backwards, so successive legs alternate between growing and shrinking.
        ValueAnimator animatorOuterLayerScaleY = ObjectAnimator.ofFloat(
                outerLayerImage, "scaleY", 1f, 6f);
        ValueAnimator animatorOuterLayerScaleX = ObjectAnimator.ofFloat(
                outerLayerImage, "scaleX", 1f, 6f);
        ValueAnimator animatorOuterLayerAlpha = ObjectAnimator.ofFloat(
                outerLayerImage, "alpha", 1f, 0.3f);
        animatorOuterLayerScaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorOuterLayerScaleY.setRepeatMode(ValueAnimator.REVERSE);
        animatorOuterLayerScaleX.setRepeatCount(ValueAnimator.INFINITE);
        animatorOuterLayerScaleX.setRepeatMode(ValueAnimator.REVERSE);
        animatorOuterLayerAlpha.setRepeatCount(ValueAnimator.INFINITE);
        animatorOuterLayerAlpha.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet.playTogether(animatorOuterLayerScaleY, animatorOuterLayerScaleX, animatorOuterLayerAlpha);
        // setDuration on the set overrides each child's own duration, giving 1000 ms per leg; the
        // first run waits 500 ms.
        animatorSet.setDuration(1000);
        animatorSet.setStartDelay(500);
        animatorSet.start();

        setHasOptionsMenu(true);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        final PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        tabLayout.setTabsFromPagerAdapter(adapter);
        // With autoRefresh false, the tabs are built from the adapter's titles and do not follow
        // later adapter changes.
        tabLayout.setupWithViewPager(viewPager, false);
        // Scrollable mode lets the four titles scroll rather than squeezing them to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        return rootView;
    }

    public final class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Null and empty both give 0, so once onDestroy clears the list the pager reports no
            // pages.
            return fragments == null || fragments.isEmpty() ?
                    0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are fixed per index; any position beyond 3 gets an empty title.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragments != null && !fragments.isEmpty()) {
            // Releases the page fragment instances this object holds.
            fragments.clear();
        }
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so returning after enabling or switching the keyboard
        // elsewhere updates the prompt.
        if(activateKeyboardLayout != null){
            if(!SetupActivity.isThisImeEnabled(activity, inputMethodManager) || !SetupActivity.isThisImeCurrent(activity, inputMethodManager)){
                activateKeyboardLayout.setVisibility(View.VISIBLE);
            }
            else{
                activateKeyboardLayout.setVisibility(View.GONE);
            }
        }
    }
}
