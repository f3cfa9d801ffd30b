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
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ConfirmContentLambda(AidResultDraftState aidResultDraftState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.Modifier modifier2, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before the stored flags go to updateChangedFlags: flags 0 or 1 give 1, and
        // flags 6 give 7. The int passed to invoke is ignored.
        RefineSheetKt.RefineSheet(this.state, this.onValueChange, this.onConfirm, this.onDismiss, this.onCancel, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
