/*
 * A stateless Function0 that returns the result of AiFilterRequestUtil.createAiFilterTask each
 * time it is invoked.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultResultAction

implements Function0 {

    @Override
    public final Object invoke() {
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.IntentFactory;
        AiFilterRequestUtil util = AiFilterRequestUtil.INSTANCE;
        return AiFilterRequestUtil.createAiFilterTask();
    }
}
