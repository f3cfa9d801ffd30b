/*
 * When invoked, it sets the host activity's overlayTextState to null and returns kotlin.Unit.INSTANCE.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class ClearErrorAction implements kotlin.jvm.functions.Function0 {
    public final AIFilterImageOperationActivity activity;

    public ClearErrorAction(AIFilterImageOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
        // Any value held in overlayTextState is replaced by null, whatever it was.
        this.activity.overlayTextState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
