/*
 * Holds the single menu resource ID, for MenuInflater.inflate.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$menu {
    public static final int chat_option = 2131689473;

    private R$menu() {
    }
}
