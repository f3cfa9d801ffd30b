/*
 * Holds IDs of custom view attributes, which R$styleable gathers into arrays whose positions
 * become the indices used to read values.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$attr {
    public static final int defaultDrawable = 2130969078;
    public static final int example_emoji = 2130969171;
    public static final int example_text = 2130969172;
    public static final int indicatorCount = 2130969397;
    public static final int selectedDrawable = 2130969949;

    private R$attr() {
    }
}
