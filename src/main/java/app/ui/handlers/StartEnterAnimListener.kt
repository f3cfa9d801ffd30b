/*
 * Runs when the start screen's first entrance animation ends. It swaps the header row for the
 * first row and logs the launch page as shown with title "#2". It then slides the first row's four
 * groups in from the right, one after another.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import app.chat.support.logAnalyticsEvent
import com.alvatra.keyboard.Util.KeyboardUtils
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartEnterAnimListener(private val context: StartActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val root = context.binding
        root.headerRow.root.visibility = View.GONE
        root.firstRow.root.visibility = View.VISIBLE
        logAnalyticsEvent(Bundle().apply { putString("title", "#2") }, "ac_launch_page_show")
        val screenWidth = KeyboardUtils.getScreenWidth(context)
        // Each group starts one screen width to the right and moves to 0, so it enters from off
        // screen; each animator also gets its own reveal listener.
        val p0 = ObjectAnimator.ofFloat(root.firstRow.clGroup1, "translationX", screenWidth.toFloat(), 0f)
        p0.addListener(StartGroup1Reveal(context))
        p0.duration = 200
        val p1 = ObjectAnimator.ofFloat(root.firstRow.clGroup2, "translationX", screenWidth.toFloat(), 0f)
        p1.addListener(StartGroup2Reveal(context))
        p1.duration = 200
        val p2 = ObjectAnimator.ofFloat(root.firstRow.clGroup3, "translationX", screenWidth.toFloat(), 0f)
        p2.addListener(StartGroup3Reveal(context))
        p2.duration = 200
        val p3 = ObjectAnimator.ofFloat(root.firstRow.clGroup4, "translationX", screenWidth.toFloat(), 0f)
        p3.addListener(StartGroup4Reveal(context))
        p3.duration = 200
        // The linear interpolator applies to every child animation. Four 200 ms steps in sequence
        // take 800 ms before the end listener runs.
        context.secondEnterAnimatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
        }
        context.secondEnterAnimatorSet.addListener(StartEnterAnimationEndListener(context))
        context.secondEnterAnimatorSet.playSequentially(p0, p1, p2, p3)
        context.secondEnterAnimatorSet.start()
    }
}
