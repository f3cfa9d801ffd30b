/*
 * Resubmits a result task's stored request through AidResultActivity.submit whenever it is
 * invoked.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class AidResultSubmitAction implements tt.a_2 {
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
    public final Object c() {
        AidRequest request = this.viewModel.request;
        AidResultActivity.submit(this.activity, request, null, null, 14);
        return et.i0_2.a;
    }
}
