/*
 * Holds an accept action, a cancel action and a flag value. On each two-argument n call it casts
 * the first argument and hands all three to AidResultKt.LoadingIndicator, discarding the second
 * argument's integer value.
 */
package app.ui.callbacks;

public final class ConfirmDialogContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onAccept;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final int $$changed;

    public ConfirmDialogContent(kotlin.jvm.functions.Function0 $onAccept, kotlin.jvm.functions.Function0 $onCancel, int $$changed) {
        this.$onAccept = $onAccept;
        this.$onCancel = $onCancel;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always set in the forwarded value, whatever $$changed held.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        AidResultKt.LoadingIndicator($onAccept, $onCancel, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
