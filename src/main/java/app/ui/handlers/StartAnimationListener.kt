/*
 * Links the start screen's animations. When the watched animation starts, the second row's frame
 * is shown; when it ends, iconAnimator is started.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import app.binding.CardIndicatorBinding
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartAnimationListener(val activity: StartActivity, val iconAnimator: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The isRunning check stops a repeated end callback from restarting an icon animation that
        // is already playing.
        if (!iconAnimator.isRunning) {
            iconAnimator.start()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        (activity.binding as CardIndicatorBinding).secondRow.frame.visibility = View.VISIBLE
    }
}
