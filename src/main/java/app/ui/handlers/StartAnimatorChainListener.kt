/*
 * Links two entry animations. When the watched animation starts, the second row's title becomes
 * visible. When it ends, the stored animator starts unless it is already running.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartAnimatorChainListener(private val activity: StartActivity, private val animator: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.secondRow.titleText.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!animator.isRunning) {
            animator.start()
        }
    }
}
