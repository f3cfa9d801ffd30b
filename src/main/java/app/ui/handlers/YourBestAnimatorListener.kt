package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.activity.StartActivity

/**
 * Animator listener for StartActivity that shows the "your best" text
 * when the animation starts.
 */
class YourBestAnimatorListener(
    private val activity: StartActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // The text is shown as the animation starts, so it stays visible for the whole animation.
        activity.binding.headerRow.yourBestTv.visibility = View.VISIBLE
    }
}
