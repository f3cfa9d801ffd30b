/*
 * Replays `ComposeExtKt.ActionButtons` with a stored label, click and dismiss callbacks and
 * change word, each time it is invoked with a composer.
 */
package app.ui.compose;

public final class ClickableWrapper implements kotlin.jvm.functions.Function2 {
    public final String label;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final int changed;

    public ClickableWrapper(String label, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Bit 1 is always ORed in before `RecomposeScopeImplKt.updateChangedFlags`, so 0 becomes 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeExtKt.ActionButtons(this.label, this.onClick, this.onDismiss, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
