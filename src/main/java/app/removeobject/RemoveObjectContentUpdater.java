/*
 * Re-invokes the RemoveObjectScaffold composable with the stored UI state when the composer
 * restarts its group. The flags it passes are derived from those saved at construction, not from
 * the incoming int.
 */
package app.removeobject;

import c2.ComposeKeyUtils;
import c2.Composer;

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
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags are updated.
        int $changed = ComposeKeyUtils.updateChangedFlags(this.changedFlags | 1);
        RemoveObjectScreenKt.RemoveObjectScaffold(this.uiState, $composer, $changed);
        return Unit.INSTANCE;
    }
}
