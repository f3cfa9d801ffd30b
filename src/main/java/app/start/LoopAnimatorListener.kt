/*
 * Reveals the content layout's tvContent1 when an animation starts, and starts the given animator
 * again when an animation ends.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class LoopAnimatorListener(
    private val activity: StartActivity,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.contentLayout.tvContent1.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The restart is skipped while the animator is running. When this listener is attached to
        // that same animator, each end triggers a new start, so it loops.
        if (!animator.isRunning) animator.start()
    }
}
