/*
 * Replaces the rate-us sheet's Lottie animation with the star row once the animation ends. Only
 * the end event does anything; start, cancel and repeat are empty.
 */
package app.ui.listener

import android.animation.Animator
import android.view.View
import app.ui.binding.RateUsBinding
import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog

class RateUsAnimatorListener(private val dialog: RateUsBottomDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        (dialog.binding as RateUsBinding).apply {
            starView.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
