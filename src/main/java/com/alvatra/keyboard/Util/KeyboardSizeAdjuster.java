/*
 * The keyboard panels' width under the one-hand layout setting, as EditPanelView and
 * EmojiContainerView measure it: the width KeyboardWidthHelper gives for the saved layout style.
 */
package com.alvatra.keyboard.Util;

public final class KeyboardSizeAdjuster {
    private KeyboardSizeAdjuster() {
    }

    /** The full width for the full and thumb layouts, ONE_HAND_WIDTH_RATIO of it for one hand. */
    public static int adjust(int width) {
        return KeyboardWidthHelper.getKeyboardWidth(width);
    }
}
