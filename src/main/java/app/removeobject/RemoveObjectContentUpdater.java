/*
 * Re-invokes the RemoveObjectScaffold composable with the stored UI state when the composer
 * restarts its group. The flags it passes are derived from those saved at construction, not from
 * the incoming int.
 */
package app.removeobject;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveObjectContentUpdater implements Function2 {
    public final RemoveObjectUiState uiState;
    public final int changedFlags;

    public RemoveObjectContentUpdater(RemoveObjectUiState this$0, int $changed) {
        this.uiState = this$0;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags are updated.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RemoveObjectScreenKt.RemoveObjectScaffold(this.uiState, $composer, $changed);
        return Unit.INSTANCE;
    }
}
