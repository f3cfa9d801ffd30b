/*
 * Captures the arguments of a ComposeExtKt.RetryOnLifecycleResume call and replays that call
 * against whichever composer it is invoked with.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class RetryOnLifecycleResumeRestart implements Function2 {
    public final Object state;
    public final Function0 content;
    public final int flags;
    public final int changedBits;

    public RetryOnLifecycleResumeRestart(Object state, Function0 content, int flags, int changedBits) {
        this.state = state;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is discarded. flags has bit 0 forced on before updateChangedFlags
        // normalizes it, while changedBits is passed through untouched as the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeExtKt.RetryOnLifecycleResume(this.state, this.content, composer, changed, this.changedBits);
        return Unit.INSTANCE;
    }
}
