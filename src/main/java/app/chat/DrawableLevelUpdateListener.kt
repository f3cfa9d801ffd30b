/*
 * Maps the animator's integer value to a drawable level by multiplying it by 100, so 0..100
 * becomes 0..10,000. Values above 100 are ignored, which leaves the level at its last value.
 */
package app.chat

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

class DrawableLevelUpdateListener(
    private val drawable: Drawable?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val levelValue = (animation.animatedValue as Int) * 100
        if (levelValue > 10_000) {
            return
        }
        drawable?.level = levelValue
    }
}
