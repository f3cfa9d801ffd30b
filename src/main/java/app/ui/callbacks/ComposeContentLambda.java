/*
 * Composable lambda that draws AidResultRegenerateSheetKt.DraftSummary with the captured draft
 * state, regenerate config, and select and dismiss callbacks.
 */
package app.ui.callbacks;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final AidResultDraftState state;
    public final AidResultRegenerateConfigState source;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ComposeContentLambda(AidResultDraftState aidResultDraftState, AidResultRegenerateConfigState aidResultRegenerateConfigState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i) {
        this.state = aidResultDraftState;
        this.source = aidResultRegenerateConfigState;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        AidResultRegenerateSheetKt.DraftSummary(this.state, this.source, this.onSelect, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
