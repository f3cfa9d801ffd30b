/*
 * Action bound to an AidResultActivity and its content state; when run, it reads the state's
 * result and opens the result chat for it.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

public final class ActivityLaunchAction implements kotlin.jvm.functions.Function0 {
    public final AidResultActivity this$0;
    public final ImageResultState.Content $viewModel;

    public ActivityLaunchAction(AidResultActivity activity, ImageResultState.Content viewModel) {
        this.this$0 = activity;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int stable = AidResultActivity.$stable;
        AidResultContent result = this.$viewModel.result;
        // No prompt is passed here; PromptSubmitCallback calls the same method with a prompt in
        // the third slot and a different final int.
        AidResultActivity.openResultChat(this.this$0, result, null, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
