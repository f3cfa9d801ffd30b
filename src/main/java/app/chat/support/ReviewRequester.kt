/*
 * Starts a Play in-app review request and lets ReviewCompleteListener launch the review flow once
 * the ReviewInfo arrives.
 */
package app.chat.support

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.tencent.mmkv.MMKV

object ReviewRequester {
    fun requestReview(activity: FragmentActivity) {
        // runCatching drops any exception from the check or the request, so a failure just skips
        // the prompt.
        kotlin.runCatching {
            // Only ask for a review while the stored counter is below 3
            if (MMKV.i().c() < 3) {
                val context = activity.applicationContext ?: activity
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener(ReviewCompleteListener(manager, activity))
            }
        }
    }
}
