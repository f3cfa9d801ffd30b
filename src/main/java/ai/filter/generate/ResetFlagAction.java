/*
 * When invoked with no arguments, it passes Boolean.FALSE to the kotlin.jvm.functions.Function1 callback given at
 * construction and returns kotlin.Unit.INSTANCE.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;

    public ResetFlagAction(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;

        callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
