package com.android.inputmethod.latin.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import emoji.keyboard.emoticonkeyboard.R;

/**
 * The keyboard's default size on this screen, which the keyboard's panels (prompt panel, emoji,
 * clipboard and edit panels) take as their own size.
 */
public final class ResourceUtils {
    /** The default keyboard height of a phone in portrait, in dp. */
    private static final float DEFAULT_KEYBOARD_HEIGHT_DP = 205.6f;

    private ResourceUtils() {
    }

    /** The keyboard spans the screen's width. */
    public static int getDefaultKeyboardWidth(Resources res) {
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * The default height, kept between the smallest and largest share of the screen height that
     * the keyboard may take.
     */
    public static int getDefaultKeyboardHeight(Resources res) {
        DisplayMetrics dm = res.getDisplayMetrics();
        float keyboardHeight = DEFAULT_KEYBOARD_HEIGHT_DP * dm.density;
        float maxKeyboardHeight = res.getFraction(R.fraction.config_max_keyboard_height,
                dm.heightPixels, dm.heightPixels);
        float minKeyboardHeight = res.getFraction(R.fraction.config_min_keyboard_height,
                dm.heightPixels, dm.heightPixels);
        if (minKeyboardHeight < 0.0f) {
            // A negative minimum is a share of the screen width instead.
            minKeyboardHeight = -res.getFraction(R.fraction.config_min_keyboard_height,
                    dm.widthPixels, dm.widthPixels);
        }
        return (int) Math.max(Math.min(keyboardHeight, maxKeyboardHeight), minKeyboardHeight);
    }
}
