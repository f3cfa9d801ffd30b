/*
 * Calls navigateNext on the splash activity when its animation ends. The start, cancel and repeat
 * callbacks do nothing.
 */
package app.ui.handlers

import android.animation.Animator
import com.lansalix.ai.chat.ui.activity.SplashActivity

class SplashAnimatorListener(private val activity: SplashActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.navigateNext()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
