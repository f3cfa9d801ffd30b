/*
 * Animation listener whose end callback only defers to AnimatorListenerAdapter, whose default does
 * nothing, so the end of the animation has no effect.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartAnimatorEndListener(
    private val activity: StartActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
