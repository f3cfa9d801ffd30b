/*
 * Shows the content layout's tvContent3 once its animation starts. Nothing is restarted at the
 * end.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class Content3AnimatorListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.contentLayout.tvContent3.visibility = View.VISIBLE
    }

    /**
     * Only the adapter's default runs here, so the animation plays once.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
