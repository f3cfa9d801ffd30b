/*
 * Passes two flags and a callback to RemoveObjectScreenKt.ActionBar. flags goes through c2.u2_2.d
 * with bit 0 set, and extra is passed unchanged as the last argument.
 */
package app.removeobject;

public final class ToolbarStateContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final int flags;
    public final int extra;

    public ToolbarStateContent(boolean enabled, kotlin.jvm.functions.Function0 onClick, boolean selected, int flags, int extra) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, flags 4 is sent through c2.u2_2.d as 5. The changed value passed in is
        // dropped.
        int d = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RemoveObjectScreenKt.ActionBar(enabled, onClick, selected, composer, d, extra);
        return kotlin.Unit.INSTANCE;
    }
}
