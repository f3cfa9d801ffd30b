package com.alvatra.keyboard.views.pageindicator;

import android.graphics.drawable.Drawable;

/**
 * A pager adapter whose pages have icons, for the tabs of {@link TabPageIndicator}. A page's icon is
 * its drawable when it gives one, otherwise its resource id (0 for none).
 */
public interface IconPagerAdapter {
    /** The icon resource of the page at index, or 0. */
    int getIconResId(int index);

    /** The icon of the page at index, or null to use {@link #getIconResId}. */
    Drawable getIconDrawable(int index);

    /** The number of pages. */
    int getCount();
}
