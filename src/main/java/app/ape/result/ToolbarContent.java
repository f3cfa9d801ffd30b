/*
 * Draws the activity's fallback content as a slot lambda. It ignores the caller's flag and passes
 * fixed flags from u2_2.d(1) to renderFallback.
 */
package app.ape.result;


import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final ApeFunctionResultActivity activity;

    public ToolbarContent(ApeFunctionResultActivity apeFunctionResultActivity, int i) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only type-checked above; u2_2.d(1) supplies the flags instead.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        activity.renderFallback(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
