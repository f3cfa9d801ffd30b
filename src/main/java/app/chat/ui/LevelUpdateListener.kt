/*
 * Sets the drawable level to the animated integer times 100, so 45 gives 4500. Values above 70 are
 * skipped, which keeps this listener's level at 7000 or below.
 */
package app.chat.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

class LevelUpdateListener(private val drawable: Drawable?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Int) * 100
        if (value <= 7000) {
            drawable?.level = value
        }
    }
}
