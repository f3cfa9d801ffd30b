/*
 * Animator listener that makes the start screen's first content text visible as soon as the
 * animation begins, so it can stay hidden until then.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.activity.StartActivity

class TvContent1AnimatorListener(private val activity: StartActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.headerRow.tvContent1.visibility = View.VISIBLE
    }
}
