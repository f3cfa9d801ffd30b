/*
 * Replays a DorraTraScreenKt2.StyledTextField call with the captured label, click handler,
 * modifier, count, enabled flag and long-click handler. Nothing is computed here; the field order
 * must match that call's parameter order.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoButtonLambda implements tt.p_2 {
    public final String label;
    public final tt.l_2 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final int count;
    public final boolean enabled;
    public final tt.a_2 onLongClick;

    public LogoButtonLambda(String str, tt.l_2 function1, androidx.compose.ui.d_2 modifier, int i, boolean z, tt.a_2 function0, int i2) {
        this.label = str;
        this.onClick = function1;
        this.modifier = modifier;
        this.count = i;
        this.enabled = z;
        this.onLongClick = function0;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The flag value is a fixed constant, not derived from anything the caller passed, so
        // every replay sends the same flags.
        int iUpdateChangedFlags = c2.u2_2.d(24625);
        DorraTraScreenKt2.StyledTextField(this.label, this.onClick, this.modifier, this.count, this.enabled, this.onLongClick, composer, iUpdateChangedFlags);
        return et.i0_2.a;
    }
}
