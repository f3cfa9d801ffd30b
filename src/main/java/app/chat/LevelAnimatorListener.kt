/*
 * Turns each animator frame into a drawable level, using the animated Int times 100. For example,
 * 70 gives 7000, while frames above that leave the level unchanged.
 */
package app.chat

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

/**
 * 将动画值换算为 Drawable 的 level（不超过 7000）
 */
internal class LevelAnimatorListener(private val drawable: Drawable?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, otherwise this cast throws.
        val value: Int = (animation.animatedValue as Int) * 100
        if (value <= 7000) {
            drawable?.level = value
        }
    }
}
