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

public final class ConfirmRemoveAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ConfirmRemoveAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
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
                // Both jobs are optional, and cancel(null) is called only on those that are set.
                kotlinx.coroutines.Job requestJob = task.requestJob;
                if (requestJob != null) {
                    requestJob.cancel(null);
                }
                kotlinx.coroutines.Job progressJob = task.progressJob;
                if (progressJob != null) {
                    progressJob.cancel(null);
                }
                if (requestId != null) {
                    // A null id is not added to the shared set.
                    ApeTaskStore.cancelledRequestIds.add(requestId);
                }
                // The task is reset before DoCancelTaskCoroutine is started on task.scope through
                // kotlinx.coroutines.BuildersKt.launch.
                task.reset();
                kotlinx.coroutines.BuildersKt.launch(task.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DoCancelTaskCoroutine(requestId, null, task));
                // Any earlier cancel job gets cancel(null) and is also passed into the new
                // CancelRequestCoroutine. The job that starts it is stored back in
                // viewModel.cancelJob.
                kotlinx.coroutines.Job cancelJob = viewModel.cancelJob;
                if (cancelJob != null) {
                    cancelJob.cancel(null);
                }
                viewModel.cancelJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.w0_2.a(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new CancelRequestCoroutine(viewModel, cancelJob, null));
                // The activity finishes right after the cancel work is started, without waiting
                // for it to complete.
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                ((PendingCallback) this.target).c();
                return kotlin.Unit.INSTANCE;
        }
        // Reached for every kind other than 0 and 1.
        StartSpecialActivity activity = (StartSpecialActivity) this.target;
        ExtensionsKt.openUrl(activity, "https://chat-app.example/community-guidelines.html");
        return kotlin.Unit.INSTANCE;
    }
}
