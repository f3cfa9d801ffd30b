/*
 * Continues the in-app review once the review info task finishes. On success, the review manager
 * launches the review flow for the activity, and a dj.s_2 listener is added to the resulting task.
 * A failed task is ignored.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.safedk.android.utils.Logger;

public final class ReviewFlowCompleteListener implements OnCompleteListener {

    public final com.google.android.play.core.review.ReviewManager manager;
    public final Activity activity;

    public ReviewFlowCompleteListener(com.google.android.play.core.review.ReviewManager reviewManager, Activity activity) {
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
            // The review manager starts the flow, or completes at once when there is nothing to show.
            launchReviewFlow = this.manager.launchReviewFlow(this.activity, reviewInfo);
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
