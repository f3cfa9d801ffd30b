/*
 * Forwards to the host activity's renderProgress on every call with -1, 1, the composer and a
 * flags value derived from the stored flags. The incoming Integer is unboxed and otherwise unused.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class FilterScreenContent implements kotlin.jvm.functions.Function2 {

    public final AIFilterImageOperationActivity activity;
    public final int flags;

    public FilterScreenContent(AIFilterImageOperationActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
        // Bit 1 is always set before RecomposeScopeImplKt.updateChangedFlags. For example, flags 0 becomes 1 and flags 6 becomes
        // 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.activity.renderProgress(-1, 1, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
