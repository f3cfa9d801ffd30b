/*
 * Makes the intro layout's bodyGroup visible when its animation starts, so the group can be seen
 * while the animation plays.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class BodyGroupFadeInListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.bodyGroup.visibility = View.VISIBLE
    }
}
