/*
 * Re-invokes DorraTraScreenKt2.InputField with the text, hint, enabled flag, change callback and
 * flags captured at construction, on the composer that n receives.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class InputFieldContent implements tt.p_2 {
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final tt.l_2 onValueChange;
    public final int changedFlags;

    public InputFieldContent(String text, String hint, boolean enabled, tt.l_2 onValueChange, int changedFlags) {
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        // Bit 0 is forced on before c2.u2_2.d is applied. For example, stored flags 6 become 7,
        // while 7 stays 7.
        int updatedFlags = c2.u2_2.d(this.changedFlags | 1);
        DorraTraScreenKt2.InputField(this.text, this.hint, this.enabled, this.onValueChange, composer, updatedFlags);
        return et.i0_2.a;
    }
}
