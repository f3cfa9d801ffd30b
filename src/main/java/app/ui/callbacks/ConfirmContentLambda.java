/*
 * Composable lambda that draws RefineSheetKt.RefineSheet with the captured draft state, the
 * value-change, confirm, dismiss and cancel callbacks, and the modifier.
 */
package app.ui.callbacks;

public final class ConfirmContentLambda implements kotlin.jvm.functions.Function2 {
    public final AidResultDraftState state;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final androidx.compose.ui.d_2 modifier;
    public final int flags;

    public ConfirmContentLambda(AidResultDraftState aidResultDraftState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.d_2 modifier2, int i) {
        this.state = aidResultDraftState;
        this.onValueChange = function1;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.onCancel = function03;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before the stored flags go to c2.u2_2.d: flags 0 or 1 give 1, and
        // flags 6 give 7. The int passed to invoke is ignored.
        RefineSheetKt.RefineSheet(this.state, this.onValueChange, this.onConfirm, this.onDismiss, this.onCancel, this.modifier, composer, c2.u2_2.d(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
