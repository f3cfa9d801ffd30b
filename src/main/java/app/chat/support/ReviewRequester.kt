package app.chat.support

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.c_2
import com.google.android.play.core.review.f_2
import com.tencent.mmkv.MMKV

object ReviewRequester {
    fun requestReview(activity: FragmentActivity) {
        // Any exception from the counter check or from building the request is swallowed, so
        // callers never see a failure.
        kotlin.runCatching {
            // Only ask for a review while the stored counter is below 3
            if (MMKV.i().c() < 3) {
                // Falls back to the activity itself when no application context is available.
                val context = activity.applicationContext ?: activity
                val manager = c_2(f_2(context))
                val request = manager.b()
                request.addOnCompleteListener(ReviewCompleteListener(manager, activity))
            }
        }
    }
}
