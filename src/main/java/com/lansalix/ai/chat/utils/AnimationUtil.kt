/*
 * Starts two endless effects on a button-like view: a pulse that scales the target between 97% and
 * 103% on both axes, and a shine view that slides across it. Both are cancelled when the context's
 * lifecycle reaches onDestroy, so the context must be a LifecycleOwner.
 */
package com.lansalix.ai.chat.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lansalix.ai.chat.assistant.robot.R

object AnimationUtil {

    @JvmStatic
    fun startFlashAnimation(context: Context, target: View, iv_flash: View) {
        // Each scale axis runs 300 ms and reverses, so one grow-and-shrink cycle takes 600 ms.
        val speedTikTokAnim = ObjectAnimator.ofFloat(
            target, "scaleX",
            0.97f,
            1.03f
        ).apply {
            this.duration = 300
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.REVERSE
        }.apply {
            this.interpolator = LinearInterpolator()
        }

        // Both axes start together and never end on their own; only cancel stops the set.
        val animationSet = AnimatorSet().apply {
            playTogether(
                speedTikTokAnim,
                ObjectAnimator.ofFloat(
                    target, "scaleY",
                    0.97f,
                    1.03f
                ).apply {
                    this.duration = 300
                    this.repeatCount = ValueAnimator.INFINITE
                    this.repeatMode = ValueAnimator.REVERSE
                }.apply {
                    this.interpolator = LinearInterpolator()
                }
            )
            start()
        }

        val flashDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_flash)
        // If the drawable cannot be loaded, its width counts as 0.
        val flashWidth = flashDrawable?.intrinsicWidth ?: 0
        val lightAnim =
            ObjectAnimator.ofFloat(
                iv_flash, "translationX", 0f, (target.width + flashWidth).toFloat()
            ).apply {
                this.duration = 1500
                this.repeatCount = ValueAnimator.INFINITE
                // RESTART jumps the flash back to 0 after every 1500 ms pass instead of sliding it
                // back.
                this.repeatMode = ValueAnimator.RESTART
            }
        lightAnim.start()

        (context as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The context is cast only after both animations have started, so a context that is
            // not a LifecycleOwner throws ClassCastException and leaves them running.
            override fun onDestroy(owner: LifecycleOwner) {
                // Cancelling stops the infinite animators so they no longer drive views of the
                // destroyed owner.
                animationSet.cancel()
                lightAnim.cancel()
            }
        })
    }
}
