/*
 * Asks for an in-app review unless the stored value read through MMKV has reached 3. Any failure
 * is swallowed by runCatching.
 */
package app.chat.support

import android.app.Activity
import com.tencent.mmkv.MMKV
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewPrompter {
    /** The prompter itself, under the static name Java callers reach it by. */
    @JvmField
    val instance: ReviewPrompter = this

    @JvmStatic
    fun requestReview(activity: Activity) {
        runCatching {
            if (MMKV.j().d() >= 3) {
                // runCatching is inline, so this return leaves requestReview itself.
                return
            }

            // Falls back to the activity when no application context is available.
            val appContext = activity.applicationContext ?: activity
            val manager = ReviewManagerFactory.create(appContext)
            manager
                .requestReviewFlow()
                .addOnCompleteListener(ReviewCompleteListener(manager, activity))
        }
    }
}
