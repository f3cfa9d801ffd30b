/*
 * Shows the second-row subtitle on the start screen as soon as the watched animation starts. The
 * end callback does nothing beyond calling the base class.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.binding.CardIndicatorBinding
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartTransitionListener(val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        (activity.binding as CardIndicatorBinding).secondRow.subtitleText.visibility = View.VISIBLE
    }
}
