/*
 * Handles an animation's end only by calling the adapter's default, and takes no other action on
 * the activity.
 */
package app.start

import com.lansalix.ai.chat.ui.start.StartActivity

class EndStartListener(
    private val activity: StartActivity
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        super.onAnimationEnd(animation)
    }
}
