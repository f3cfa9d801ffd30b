/*
 * Answers whether the text is usable. The result is true only when enabled is set and text is
 * neither null nor empty, so (true, "") gives false while (true, " ") gives true.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class NonEmptyTextCheck implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final String text;

    public NonEmptyTextCheck(boolean z, String str) {
        this.enabled = z;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        String str;
        boolean z = true;
        if (!this.enabled || (str = this.text) == null || str.length() == 0) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
