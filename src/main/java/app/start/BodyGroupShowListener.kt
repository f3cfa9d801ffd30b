/*
 * Shows the intro layout's bodyGroup the moment its animation starts, so the group stays visible
 * for the whole animation.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class BodyGroupShowListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.bodyGroup.visibility = View.VISIBLE
    }
}
