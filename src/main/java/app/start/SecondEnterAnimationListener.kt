/*
 * Runs when the animation it is attached to ends. It swaps the content block for the groups block
 * and logs a launch-page-show event tagged "#2". It then slides the four group rows in from the
 * right, one after another. Each row has its own listener that makes it visible when its slide
 * starts. The chain is stored on the activity as secondEnterAnimatorSet, with
 * SecondEnterEndListener attached.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.lansalix.ai.chat.ui.start.StartActivity
import app.chat.support.AnalyticsUtils

class SecondEnterAnimationListener(private val activity: StartActivity) : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Content is set to GONE before the groups root is shown, so the two blocks are never
        // visible together.
        activity.binding.content.root.visibility = View.GONE
        activity.binding.groups.root.visibility = View.VISIBLE

        val bundle = Bundle().apply {
            putString("title", "#2")
        }
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_launch_page_show")

        // Each row starts slideDistance pixels to the right and ends at translationX 0. Four
        // sequential 200ms animators make the stage last 800ms.
        val slide = activity.slideDistance
        val groupOneAnimator =
            ObjectAnimator.ofFloat(activity.binding.groups.clGroup1, "translationX", slide.toFloat(), 0f)
                .apply {
                    addListener(GroupOneShowListener(activity))
                    duration = 200
                }
        val groupTwoAnimator =
            ObjectAnimator.ofFloat(activity.binding.groups.clGroup2, "translationX", slide.toFloat(), 0f)
                .apply {
                    addListener(GroupTwoShowListener(activity))
                    duration = 200
                }
        val groupThreeAnimator =
            ObjectAnimator.ofFloat(activity.binding.groups.clGroup3, "translationX", slide.toFloat(), 0f)
                .apply {
                    addListener(GroupThreeShowListener(activity))
                    duration = 200
                }
        val groupFourAnimator =
            ObjectAnimator.ofFloat(activity.binding.groups.clGroup4, "translationX", slide.toFloat(), 0f)
                .apply {
                    addListener(GroupFourShowListener(activity))
                    duration = 200
                }

        // The set's interpolator is applied to every child animator, so each row moves at constant
        // speed. The set is stored on the activity before start() is called.
        activity.secondEnterAnimatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
        }.also {
            it.addListener(SecondEnterEndListener(activity))
            it.playSequentially(
                groupOneAnimator,
                groupTwoAnimator,
                groupThreeAnimator,
                groupFourAnimator
            )
        }
        activity.secondEnterAnimatorSet.start()


    }
}
