/*
 * Keeps a strip of TextView tabs in step with a ViewPager. setViewPager must come first: it
 * registers this view as the pager's page listener and builds the tabs through
 * notifyDataSetChanged, and setCurrentItem throws without a pager. Selection then flows one way: a
 * tap asks the pager to change page, the pager reports onPageSelected, and setCurrentItem marks
 * the tab, posts a scroll to center it and redraws. dispatchDraw paints the underline under the
 * tab at mSelectedTabIndex, and every pager event is passed on to the outside listener.
 */
package com.alvatra.keyboard.views.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager, with a line under the selected one (the emoji
 * palette's category bar). A tab shows its page's title and icon (IconPagerAdapter); tapping it
 * pages the pager there, and paging selects the tab and scrolls it into view. When fixed, the tabs
 * share the width equally instead of scrolling.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds one TextView per page, with child index equal to page index; setTabTitleColor and
     * setCurrentItem rely on that.
     */
    private final LinearLayout mTabLayout;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Two density-independent pixels in real pixels, set once in the constructor: at density 2.75
     * it is round(5.5) = 6 px.
     */
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Starts at 0; a rebuild with no pages leaves it at -1, where no child exists and no line is
     * drawn.
     */
    private int mSelectedTabIndex;
    private boolean mFixed;
    private int mTabTitleColor = Color.WHITE;
    /**
     * The one pending centering scroll, kept so a newer selection or detaching can cancel it.
     */
    private Runnable mTabSelector;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(Color.WHITE);
    }

    /** Fixed tabs fill the width in equal parts; otherwise each takes its own width and the row scrolls. */
    public void setFixed(boolean fixed) {
        mFixed = fixed;
        // Fill-viewport stretches the tab layout to the view's width so the weight-1 tabs can
        // share it; the rebuild is needed because each tab's layout params are chosen in addTab.
        setFillViewport(fixed);
        notifyDataSetChanged();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setTabTitleColor(int color) {
        // Stored as well, so tabs made by later rebuilds get the same colour.
        mTabTitleColor = color;
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            ((TextView) mTabLayout.getChildAt(i)).setTextColor(color);
        }
    }

    public void setViewPager(ViewPager view) {
        // Rebinding the same pager returns here, so the listener is never registered twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        // notifyDataSetChanged reads the page count and titles from this adapter.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Told of every page change after the indicator has followed it. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Builds the tabs anew from the pager's adapter; nothing before a pager is set. */
    public void notifyDataSetChanged() {
        // Cleared before the pager check, so with no pager the row is left empty.
        mTabLayout.removeAllViews();
        if (mViewPager == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Drawable icon = null;
            if (iconAdapter != null) {
                icon = iconAdapter.getIconDrawable(i);
                // A drawable wins; the resource is loaded only when no drawable is given and the
                // id is not 0.
                if (icon == null && iconAdapter.getIconResId(i) != 0) {
                    icon = ContextCompat.getDrawable(getContext(), iconAdapter.getIconResId(i));
                }
            }
            addTab(i, adapter.getPageTitle(i), icon);
        }
        // Clamps after pages disappear: a selection of 5 with 3 pages becomes 2, and with 0 pages
        // it becomes -1.
        if (mSelectedTabIndex >= count) {
            mSelectedTabIndex = count - 1;
        }
        if (mSelectedTabIndex >= 0) {
            // Also moves the pager to that page.
            setCurrentItem(mSelectedTabIndex);
        }
        requestLayout();
    }

    /** The minified name the emoji palette calls once it has set the colours: the tabs are built anew. */
    public void c() {
        notifyDataSetChanged();
    }

    private void addTab(final int index, CharSequence title, Drawable icon) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setFocusable(true);
        tab.setText(title);
        tab.setTextColor(mTabTitleColor);
        // 8 dp of side padding, converted like the indicator height.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        if (icon != null) {
            tab.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        // A tap only changes the pager's page; the tab is marked when onPageSelected comes back to
        // setCurrentItem.
        tab.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        LinearLayout.LayoutParams params = mFixed
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTabLayout.addView(tab, params);
    }

    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mSelectedTabIndex = item;
        mViewPager.setCurrentItem(item);
        // An item outside the tab range selects no tab and starts no scroll.
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            boolean selected = i == item;
            mTabLayout.getChildAt(i).setSelected(selected);
            if (selected) {
                animateToTab(item);
            }
        }
        invalidate();
    }

    /** Scrolls so that the tab stands in the middle, once it has been laid out. */
    private void animateToTab(int position) {
        final View tab = mTabLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        // Posted so the tab's position is read after any pending layout, such as right after a
        // rebuild.
        mTabSelector = () -> {
            // Centers the tab: left 300, width 100 in a 500-wide view gives 300 - 200 = 100.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            mTabSelector = null;
        };
        post(mTabSelector);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A posted scroll would otherwise still be queued after the view leaves the window.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the line lies over the tabs, at the bottom of this view.
        super.dispatchDraw(canvas);
        View tab = mTabLayout.getChildAt(mSelectedTabIndex);
        if (tab != null) {
            int bottom = getHeight();
            canvas.drawRect(tab.getLeft(), bottom - mIndicatorHeight, tab.getRight(), bottom, mIndicatorPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator follows the page before the outside listener hears of it.
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
