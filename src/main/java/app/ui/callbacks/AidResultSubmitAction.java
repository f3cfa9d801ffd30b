/*
 * Resubmits a result task's stored request through AidResultActivity.submit whenever it is
 * invoked.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class AidResultSubmitAction implements kotlin.jvm.functions.Function0 {
    public final AidResultActivity activity;
    public final com.lansalix.ai.chat.ui.image.result.AidResultItem.Task viewModel;

    public AidResultSubmitAction(AidResultActivity aidResultActivity,
            com.lansalix.ai.chat.ui.image.result.AidResultItem.Task task) {
        this.activity = aidResultActivity;
        this.viewModel = task;
    }

    /**
     * The request is read at call time, so the task's current request is the one sent; the two
     * nulls and 14 are passed as they stand.
     */
    @Override
    public final Object invoke() {
        AidRequest request = this.viewModel.request;
        AidResultActivity.submit(this.activity, request, null, null, 14);
        return kotlin.Unit.INSTANCE;
    }
}
