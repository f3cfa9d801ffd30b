/*
 * Makes the start screen's header body group visible the moment an attached animation begins;
 * every other animator event keeps the adapter's empty default.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.binding.CardIndicatorBinding
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartAnimationListener2(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Reveal the body group as the animation starts
        (activity.binding as CardIndicatorBinding).headerRow.bodyGroup.visibility = View.VISIBLE
    }

}
