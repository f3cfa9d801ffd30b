/*
 * Holds IDs of launcher icon mipmaps; lookup picks the variant matching the device density.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$mipmap {
    public static final int ic_launcher = 2131755010;
    public static final int ic_launcher_background = 2131755011;
    public static final int ic_launcher_foreground = 2131755012;
    public static final int ic_launcher_round = 2131755013;

    private R$mipmap() {
    }
}
