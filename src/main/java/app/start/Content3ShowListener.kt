/*
 * Switches the intro layout's tvContent3 to visible when its animation starts, so the text appears
 * as the animation begins.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class Content3ShowListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.tvContent3.visibility = View.VISIBLE
    }
}
