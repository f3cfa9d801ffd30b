/*
 * Reveals the intro layout's tvContent2 when the attached animation starts. The animation's end is
 * not handled here.
 */
package app.start

import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class Content2ShowListener(
    private val activity: StartActivity
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: android.animation.Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.tvContent2.visibility = View.VISIBLE
    }
}
