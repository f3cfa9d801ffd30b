/*
 * Runs one of three actions picked by kind. Kind 0 tears down the remove-object request and closes
 * RemoveObjectActivity. Kind 1 invokes a PendingCallback, and any other kind opens the community
 * guidelines page. The teardown works through the view model's task, the request tracker registry
 * and the shared ApeTaskStore.cancelledRequestIds set in a fixed order before the activity
 * finishes.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectViewModel;
import com.lansalix.ai.chat.ui.start.StartSpecialActivity;

import app.ape.ApeGenerateTask;
import app.ape.ApeTaskStore;
import app.ape.DoCancelTaskCoroutine;
import app.chat.support.ExtensionsKt;
import app.chat.support.RequestTracker;
import app.chat.support.RequestTrackerRegistry;
import app.common.PendingCallback;

public final class ConfirmRemoveAction implements tt.a_2 {
    public final int kind;
    public final Object target;

    public ConfirmRemoveAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                // Cancels the running remove request, then leaves the screen.
                RemoveObjectActivity activity = (RemoveObjectActivity) target;
                RemoveObjectViewModel viewModel = activity.getViewModel();
                ApeGenerateTask task = viewModel.task;
                String requestId = viewModel.requestId;
                RequestTracker tracker;
                // The registry key is "request:" followed by the request id. With no id there is
                // nothing to look up.
                if (requestId != null) {
                    tracker = RequestTrackerRegistry.get("request:".concat(requestId));
                } else {
                    tracker = null;
                }
                // Falls back to the task's defaultTracker when no registered tracker exists or the
                // one found has a null target. This gives cancel() a tracker to act on.
                if (tracker == null || tracker.target == null) {
                    tracker = task.defaultTracker;
                }
                tracker.cancel();
                // Both jobs are optional, and a(null) is called only on those that are set.
                fu.z1_2 requestJob = task.requestJob;
                if (requestJob != null) {
                    requestJob.a(null);
                }
                fu.z1_2 progressJob = task.progressJob;
                if (progressJob != null) {
                    progressJob.a(null);
                }
                if (requestId != null) {
                    // A null id is not added to the shared set.
                    ApeTaskStore.cancelledRequestIds.add(requestId);
                }
                // The task is reset before DoCancelTaskCoroutine is started on task.scope through
                // fu.h_2.b.
                task.reset();
                fu.h_2.b(task.scope, mu.b_2.c, new DoCancelTaskCoroutine(requestId, null, task), 2);
                // Any earlier cancel job gets a(null) and is also passed into the new
                // CancelRequestCoroutine. The job that starts it is stored back in
                // viewModel.cancelJob.
                fu.z1_2 cancelJob = viewModel.cancelJob;
                if (cancelJob != null) {
                    cancelJob.a(null);
                }
                viewModel.cancelJob = fu.h_2.b(androidx.lifecycle.w0_2.a(viewModel), null,
                        new CancelRequestCoroutine(viewModel, cancelJob, null), 3);
                // The activity finishes right after the cancel work is started, without waiting
                // for it to complete.
                activity.finish();
                return et.i0_2.a;
            }
            case 1:
                ((PendingCallback) this.target).c();
                return et.i0_2.a;
        }
        // Reached for every kind other than 0 and 1.
        StartSpecialActivity activity = (StartSpecialActivity) this.target;
        ExtensionsKt.openUrl(activity, "https://chat-app.example/community-guidelines.html");
        return et.i0_2.a;
    }
}
