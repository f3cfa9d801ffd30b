/*
 * Maps each animated Int to a drawable level by multiplying by 100, so 37 becomes 3700. Values
 * above 10000 are skipped.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import com.lansalix.ai.chat.ui.activity.SplashActivity

class SplashProgressUpdater(private val activity: SplashActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        val value = (anim.animatedValue as Int) * 100
        if (value <= 10000) activity.progressDrawable?.setLevel(value)
    }
}
