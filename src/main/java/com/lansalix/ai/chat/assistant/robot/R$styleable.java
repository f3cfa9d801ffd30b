/*
 * Pairs each attribute array with index constants giving each attribute's position, for reading
 * the TypedArray returned by obtainStyledAttributes.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$styleable {
    public static final int ChatExampleImageView_example_emoji = 0;
    public static final int ChatExampleImageView_example_text = 1;
    public static final int ChatExampleTextView_example_emoji = 0;
    public static final int ChatExampleTextView_example_text = 1;
    public static final int CustomIndicator_defaultDrawable = 0;
    public static final int CustomIndicator_indicatorCount = 1;
    public static final int CustomIndicator_selectedDrawable = 2;
    public static final int[] ChatExampleImageView = {R$attr.example_emoji, R$attr.example_text};
    public static final int[] ChatExampleTextView = {R$attr.example_emoji, R$attr.example_text};
    /**
     * Each index must match the array order: CustomIndicator_selectedDrawable is 2 because
     * R$attr.selectedDrawable is the third entry, so getDrawable(2) on the TypedArray reads it.
     */
    public static final int[] CustomIndicator = {R$attr.defaultDrawable, R$attr.indicatorCount, R$attr.selectedDrawable};

    private R$styleable() {
    }
}
