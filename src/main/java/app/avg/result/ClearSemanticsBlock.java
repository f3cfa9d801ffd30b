/*
 * Semantics block that adds no properties.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class ClearSemanticsBlock implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver clearAndSetSemantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
        // The receiver is only checked and then discarded, so every semantics property it holds is
        // left cleared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        return kotlin.Unit.INSTANCE;
    }
}
