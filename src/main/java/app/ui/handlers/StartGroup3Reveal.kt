/*
 * When its animation starts, shows firstRow.clGroup3 of StartActivity's binding. This requires
 * that binding to be a CardIndicatorBinding, or the cast throws.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.activity.StartActivity
import app.binding.CardIndicatorBinding

class StartGroup3Reveal(private val activity: StartActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // The group becomes visible in onAnimationStart, so it is already shown while the
        // animation runs.
        with(activity.binding as CardIndicatorBinding) { firstRow.clGroup3.visibility = View.VISIBLE }
    }
}
