/*
 * Callback bound to an AidResultActivity and its content state; given a prompt string, it opens
 * the result chat for the state's result with that prompt attached.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

public final class PromptSubmitCallback implements kotlin.jvm.functions.Function1 {
    public final AidResultActivity this$0;
    public final ImageResultState.Content $viewModel;

    public PromptSubmitCallback(AidResultActivity activity, ImageResultState.Content viewModel) {
        this.this$0 = activity;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        String prompt = (String) p1;
        int stable = AidResultActivity.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prompt, "prompt");
        AidResultContent result = this.$viewModel.result;
        // Unlike ActivityLaunchAction, the prompt fills the third argument and the final int is 12
        // instead of 6.
        AidResultActivity.openResultChat(this.this$0, result, prompt, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
