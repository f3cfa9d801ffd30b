/*
 * Turns the intro layout's robotGroup visible once the attached animation starts. The animation's
 * end is left to the adapter.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class RobotGroupShowListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.robotGroup.visibility = View.VISIBLE
    }
}
