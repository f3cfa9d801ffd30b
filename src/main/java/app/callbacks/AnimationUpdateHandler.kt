/*
 * Applies each frame of a ValueAnimator to the UI, with the behaviour chosen by kind. Kind 0
 * scales a chat fragment's voice button. Any other kind maps the animated value to a drawable
 * level for splash progress.
 */
package app.callbacks

import android.animation.ValueAnimator
import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.ui.activity.SplashActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class AnimationUpdateHandler(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Kind 0, the voice button pulse of another version's chat fragment, stands in
            // AnimationUpdateHandlerOtherVersionKinds.kt, out of the build.
            else -> {
                run {
                    val activity = target as SplashActivity
                    // The Int value is multiplied by 100, so 57 becomes level 5700; values above
                    // 100 exceed the 10000 level limit and are skipped, which leaves the previous
                    // level in place.
                    val progressValue = (animation.animatedValue as Int) * 100
                    if (progressValue <= 10000) {
                        activity.progressDrawable?.level = progressValue
                    }
                }
            }
        }
    }
}
