/*
 * Adapts the activity's finishToAIFilterPicker2 call to a no-argument function, so it can be
 * passed where a callback is expected. Each invocation makes that call and returns Unit.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageOperationRunner implements Function0 {
    public final AIFilterImageOperationActivity activity;

    public ImageOperationRunner(AIFilterImageOperationActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
        this.activity.finishToAIFilterPicker2();
        return Unit.INSTANCE;
    }
}
