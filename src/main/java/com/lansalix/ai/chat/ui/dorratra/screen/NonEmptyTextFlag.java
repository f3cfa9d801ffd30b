/*
 * Returns a Boolean that is true only when enabled is set and text is non-empty; because of the
 * short-circuit, text is not read when enabled is false.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class NonEmptyTextFlag implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final String text;

    public NonEmptyTextFlag(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return this.enabled && this.text.length() > 0;
    }
}
