/*
 * Holds a size, a selection flag and two callbacks, and passes them all to
 * RemoveObjectControlsKt.BrushSizeControl each time it is invoked with a composer.
 */
package app.removeobject;

public final class ChatRowContent implements kotlin.jvm.functions.Function2 {
    public final float dp;
    public final boolean selected;
    public final int start;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;

    public ChatRowContent(float dp, boolean selected, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, int start) {
        this.dp = dp;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.start = start;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored start flags is set before they go through RecomposeScopeImplKt.updateChangedFlags, so start 6
        // becomes 7. The incoming changed value is unboxed and then dropped.
        int d = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.start | 1);
        RemoveObjectControlsKt.BrushSizeControl(dp, selected, onClick, onLongClick, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
