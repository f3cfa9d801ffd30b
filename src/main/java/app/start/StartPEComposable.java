/*
 * Adapts StartPEActivity.HRStartContent to a Compose Function2: the first argument is the
 * Composer, the second is only unboxed, and the constructor's int is discarded.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartPEActivity;

public final class StartPEComposable implements kotlin.jvm.functions.Function2 {

    public final StartPEActivity activity;

    public StartPEComposable(StartPEActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int stability = StartPEActivity.STABILITY;
        // The flags always derive from the constant 9, whatever the caller passed.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        this.activity.HRStartContent(composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
