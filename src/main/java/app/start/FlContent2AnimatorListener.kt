/*
 * Makes the content layout's flContent2 visible when an animation starts, and starts the given
 * animator again when an animation ends.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class FlContent2AnimatorListener(
    private val activity: StartActivity,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.contentLayout.flContent2.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The isRunning check stops a restart during a run. On the listener's own animator this
        // produces an endless loop.
        if (!animator.isRunning) animator.start()
    }
}
