/*
 * Continues the in-app review once the review info task finishes. On success, it either uses an
 * already completed task or starts PlayCoreDialogWrapperActivity with the confirmation intent, the
 * window's system UI flags and a result receiver tied to a TaskCompletionSource. In both cases a
 * dj.s_2 listener is added to the resulting task. A failed task is ignored.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.safedk.android.utils.Logger;

public final class ReviewFlowCompleteListener implements OnCompleteListener {

    public final ki.f_2 manager;
    public final Activity activity;

    public ReviewFlowCompleteListener(ki.f_2 reviewManager, Activity activity) {
        this.manager = reviewManager;
        this.activity = activity;
    }

    // Launches the in-app review flow once the review info request has succeeded.
    @Override
    public final void onComplete(Task task) {
        Task launchReviewFlow;
        // getResult is called only after success, because on a failed task it would throw.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            ki.b_2 reviewInfo = (ki.b_2) result;
            // When reviewInfo.b() is true, no activity is started and a task completed with null
            // is used instead.
            if (reviewInfo.b()) {
                launchReviewFlow = Tasks.forResult(null);
            } else {
                Activity activity = this.activity;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                // The flow's task is this source's task; ki.e_2 receives the source together with
                // manager.b.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                intent.putExtra("result_receiver", new ki.e_2(this.manager.b, taskCompletionSource));
                safedk_Activity_startActivity(activity, intent);
                launchReviewFlow = taskCompletionSource.getTask();
            }
            // The listener is attached on both branches, so the launched and the skipped cases
            // finish the same way.
            launchReviewFlow.addOnCompleteListener(new dj.s_2());
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
