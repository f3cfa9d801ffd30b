/*
 * Stand-in for com.zhpan.bannerview.BannerViewPager of the BannerViewPager library
 * (com.github.zhpanvip:bannerviewpager 3.x), which is not served here. It keeps the library's
 * public names (setAdapter, create, setAutoPlay, setCanLoop, setInterval, setIndicator...,
 * setCurrentItem, setOffScreenPageLimit) and does the same basic job: a ViewPager2 that pages
 * through the adapter's data, a custom indicator view that follows the page, and auto play at the
 * interval while auto play is on. Page styles, transformers and endless looping are left out.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

/**
 * Page changes from the ViewPager2 callback update currentItem and feed the custom indicator. Auto
 * play is a Runnable on the main-thread Handler that reposts itself every interval while auto play
 * is on and there is more than one page; after the last page it jumps to page 0 without animation.
 * setAdapter must come before create, which throws otherwise. create clamps the stored currentItem
 * to the last page (item 5 with 3 pages shows page 2) and restarts the loop. Indicator settings
 * and an item set before create reach the views only at the next create. Detaching stops the loop,
 * and nothing here restarts it.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IIndicator mIndicatorView;
    private boolean isCustomIndicator;
    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private int interval = 3000;
    private int currentItem;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int size = mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getListSize();
            if (size > 1 && isAutoPlay) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next >= size ? 0 : next, next < size);
                mHandler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public void create() {
        create(null);
    }

    /** Hands the data to the adapter and shows the first page; the adapter must be set first. */
    public void create(List<? extends T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        mIndicatorOptions.setPageSize(mBannerPagerAdapter.getListSize());
        if (mIndicatorView != null) {
            mIndicatorView.setIndicatorOptions(mIndicatorOptions);
            mIndicatorView.notifyDataChanged();
        }
        mViewPager.setCurrentItem(Math.min(currentItem, Math.max(0, mBannerPagerAdapter.getListSize() - 1)), false);
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        create(data);
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? null : mBannerPagerAdapter.getData();
    }

    public void startLoop() {
        stopLoop();
        if (isAutoPlay && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
            mHandler.postDelayed(mLoopRunnable, interval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (isAutoPlay) {
            isCanLoop = true;
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
        if (!canLoop) {
            isAutoPlay = false;
        }
        return this;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorOptions.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        mIndicatorOptions.setSliderHeight(indicatorHeight);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int indicatorGap) {
        mIndicatorOptions.setSliderGap(indicatorGap);
        return this;
    }

    /** A custom indicator placed by the layout itself; it follows the pages from now on. */
    public BannerViewPager<T> setIndicatorView(IIndicator indicatorView) {
        isCustomIndicator = true;
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
        if (mViewPager.getAdapter() != null) {
            mViewPager.setCurrentItem(item, smoothScroll);
        }
    }
}
