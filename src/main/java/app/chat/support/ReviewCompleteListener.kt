package app.chat.support

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewCompleteListener(
    private val manager: ReviewManager,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo> {

    /**
     * A failed request is dropped without notice; only a successful task's ReviewInfo is handed to
     * the manager with the activity.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            // The flow's end gives no result to act on (Play does not tell whether a review was left).
            flow.addOnCompleteListener { }
        }
    }
}
