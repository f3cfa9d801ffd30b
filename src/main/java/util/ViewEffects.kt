/*
 * Attention effects for the paywalls' purchase controls.
 */
package util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View

object ViewEffects {
    /**
     * Makes a paywall's purchase card breathe: it scales to 1.05 and back, over and over, so the
     * eye goes to it. [button], the card's own button, is scaled with the card as its child. The
     * pulse stops when the card leaves the window.
     */
    @JvmStatic
    fun highlight(context: Context, card: View, button: View) {
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            card,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f)
        ).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        card.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                pulse.cancel()
            }
        })
        pulse.start()
    }
}
