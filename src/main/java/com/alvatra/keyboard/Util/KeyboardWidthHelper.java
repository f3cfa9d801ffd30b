package com.alvatra.keyboard.Util;

import android.content.Context;
import android.preference.PreferenceManager;

import appcontext.AppContextHolder;

/**
 * The keyboard's width under the one-hand setting of the layout settings
 * ("keyboard_layout_style_id": 0 full, 1 left hand, 2 right hand, 3 thumb). The full and thumb
 * layouts span the given width; a one-hand layout takes ONE_HAND_WIDTH_RATIO of it.
 */
public final class KeyboardWidthHelper {
    public static final int STYLE_FULL = 0;
    public static final int STYLE_LEFT = 1;
    public static final int STYLE_RIGHT = 2;
    public static final int STYLE_THUMB = 3;
    public static final float ONE_HAND_WIDTH_RATIO = 0.8f;

    private KeyboardWidthHelper() {
    }

    public static int getKeyboardWidth(int defaultWidth) {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return defaultWidth;
        }
        int style = PreferenceManager.getDefaultSharedPreferences(context).getInt("keyboard_layout_style_id", STYLE_FULL);
        if (style == STYLE_LEFT || style == STYLE_RIGHT) {
            return Math.round(defaultWidth * ONE_HAND_WIDTH_RATIO);
        }
        return defaultWidth;
    }
}
