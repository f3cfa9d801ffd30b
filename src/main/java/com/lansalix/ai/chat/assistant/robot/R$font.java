/*
 * Holds IDs of bundled fonts, each turned into a Typeface by ResourcesCompat.getFont, or by
 * Resources.getFont on API 26 and later.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$font {
    public static final int google_sans_regular = 2131296256;
    public static final int poppins_bold = 2131296259;
    public static final int poppins_medium = 2131296260;
    public static final int poppins_regular = 2131296261;
    public static final int poppins_semibold = 2131296262;

    private R$font() {
    }
}
