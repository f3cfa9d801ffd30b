/*
 * Re-invokes DorraTraScreenKt2.InputField with the text, hint, enabled flag, change callback and
 * flags captured at construction, on the composer that n receives.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class InputFieldContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changedFlags;

    public InputFieldContent(String text, String hint, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, int changedFlags) {
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Bit 0 is forced on before c2.u2_2.d is applied. For example, stored flags 6 become 7,
        // while 7 stays 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DorraTraScreenKt2.InputField(this.text, this.hint, this.enabled, this.onValueChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
