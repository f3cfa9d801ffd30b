/*
 * Makes the header row's tvContent3 visible as soon as the animation starts, so it shows for that
 * animation's whole run.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartTvShowListener(private val context: StartActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        context.binding.headerRow.tvContent3.visibility = View.VISIBLE
    }
}
