/*
 * Restarts the RemoveObjectGuide composable with the captured enabled flag and click action when
 * its group is recomposed. The flags it passes are those saved at construction with bit 0 set, run
 * through updateChangedFlags.
 */
package app.removeobject;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentUpdater implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ButtonContentUpdater(boolean this$0, Function0 this$1, int $changed) {
        this.enabled = this$0;
        this.onClick = this$1;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RemoveObjectComposablesKt.RemoveObjectGuide(this.enabled, this.onClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}
