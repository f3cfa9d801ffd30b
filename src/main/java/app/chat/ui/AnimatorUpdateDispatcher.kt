package app.chat.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

class AnimatorUpdateDispatcher(
    val target: Any?,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as Drawable?
                val level = (animation.animatedValue as Int) * 100
                if (level <= 10000 && drawable != null) {
                    drawable.level = level
                }
            }
            // Any other kind ran media3-ui's own animator update: kept in
            // AnimatorUpdateDispatcherLibraryKinds.kt, out of the build.
        }
    }
}
