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

    public final com.google.android.play.core.review.zzd manager;
    public final Activity activity;

    public ReviewFlowCompleteListener(com.google.android.play.core.review.zzd reviewManager, Activity activity) {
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
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) result;
            // When reviewInfo.zzb() is true, no activity is started and a task completed with null
            // is used instead.
            if (reviewInfo.zzb()) {
                launchReviewFlow = Tasks.forResult(null);
            } else {
                Activity activity = this.activity;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.zza());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                // The flow's task is this source's task; zzc receives the source together with
                // manager.zzb.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                intent.putExtra("result_receiver", new com.google.android.play.core.review.zzc(this.manager, this.manager.zzb, taskCompletionSource));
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
