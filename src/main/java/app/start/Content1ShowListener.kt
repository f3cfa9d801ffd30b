/*
 * Reveals the intro layout's tvContent1 at the start of the animation it listens to. No other
 * events are handled.
 */
package app.start

import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class Content1ShowListener(
    private val activity: StartActivity
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: android.animation.Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.tvContent1.visibility = View.VISIBLE
    }
}
