/*
 * Sets the intro layout's robotGroup to visible when the animation starts, so the animation runs
 * on a shown view.
 */
package app.start

import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class RobotGroupAppearListener(
    private val activity: StartActivity
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: android.animation.Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.robotGroup.visibility = View.VISIBLE
    }
}
