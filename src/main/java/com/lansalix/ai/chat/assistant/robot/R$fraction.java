/*
 * Holds IDs of fraction resources. Resources.getFraction(id, base, pbase) scales the stored value,
 * so 25% with base 800 yields 200.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$fraction {
    public static final int billing_sub_title_margin_top_percent = 2131361792;
    public static final int billing_title_margin_top_percent = 2131361793;
    public static final int billing_top_img_height_percent = 2131361794;
    public static final int start_logo_margin_top_percent = 2131361884;

    private R$fraction() {
    }
}
