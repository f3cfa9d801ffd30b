package app.ui.handlers

import android.animation.ValueAnimator
import com.lansalix.ai.chat.ui.activity.SplashActivity

class SplashProgressListener(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                // The value is scaled by 100, so 0..100 maps to levels 0..10000. Larger values
                // leave the level unchanged.
                val value = animation?.animatedValue as Int * 100
                if (value <= 10000) activity.progressDrawable?.setLevel(value)
            }
            // The other kind ran BidMachine's media3-ui copy; it stands in SplashProgressListenerLibraryKinds.kt,
            // out of the build.
        }
    }
}
