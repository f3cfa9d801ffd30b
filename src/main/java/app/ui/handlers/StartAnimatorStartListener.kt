/*
 * Animation listener that makes the start screen's body group visible when the animation starts,
 * so the group appears only once the animation begins.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.binding.CardIndicatorBinding
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartAnimatorStartListener(
    private val activity: StartActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        val rootView = (activity.binding as CardIndicatorBinding).headerRow.bodyGroup
        rootView.visibility = View.VISIBLE
    }
}
