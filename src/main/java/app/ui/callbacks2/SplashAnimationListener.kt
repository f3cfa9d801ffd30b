/*
 * Moves the splash screen on to its next screen once the animation ends; start, cancel and repeat
 * events do nothing.
 */
package app.ui.callbacks2

import android.animation.Animator
import com.lansalix.ai.chat.ui.activity.SplashActivity

class SplashAnimationListener(private val activity: SplashActivity) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Android reports end after cancel too, so routing also happens when the animation is
        // cancelled.
        activity.routeNextScreen()
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
