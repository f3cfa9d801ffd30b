/*
 * Maps splash animation values onto the progress drawable's level, for example a value of 37
 * becomes level 3700. Values above 100 would exceed the 10000 drawable level maximum and are
 * ignored, and a non-Int animated value makes the cast throw.
 */
package app.ui.callbacks2

import android.animation.ValueAnimator
import com.lansalix.ai.chat.ui.activity.SplashActivity

class SplashProgressListener(
    val activity: SplashActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animValue = (animation.animatedValue as Int) * 100
        if (animValue <= 10000) {
            activity.progressDrawable?.setLevel(animValue)
        }
    }
}
