/*
 * Replays a DorraTraScreenKt2.StyledTextField call with the captured label, click handler,
 * modifier, count, enabled flag and long-click handler. Nothing is computed here; the field order
 * must match that call's parameter order.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoButtonLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onLongClick;

    public LogoButtonLambda(String str, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, int i, boolean z, kotlin.jvm.functions.Function0 function0, int i2) {
        this.label = str;
        this.onClick = function1;
        this.modifier = modifier;
        this.count = i;
        this.enabled = z;
        this.onLongClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flag value is a fixed constant, not derived from anything the caller passed, so
        // every replay sends the same flags.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625);
        DorraTraScreenKt2.StyledTextField(this.label, this.onClick, this.modifier, this.count, this.enabled, this.onLongClick, composer, iUpdateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
