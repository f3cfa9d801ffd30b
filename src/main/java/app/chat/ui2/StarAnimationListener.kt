/*
 * When the rate dialog's Lottie animation ends, shows starView and sets the animation view to GONE
 * so it no longer takes layout space; the other callbacks do nothing.
 */
package app.chat.ui2

import android.animation.Animator
import android.view.View

class StarAnimationListener(private val owner: RateUsDialog2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        owner.binding.starView.visibility = View.VISIBLE
        owner.binding.lottieAnimationView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
