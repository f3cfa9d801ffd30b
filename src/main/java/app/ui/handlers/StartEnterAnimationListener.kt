/*
 * Moves the start screen from its first row to its second. When the first row's animation starts,
 * its title text is set. When it ends, the first row is hidden and, unless the footer is visible,
 * the second row is shown. A launch page event is then logged, and three 200 ms slides are chained
 * through listeners.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.alvatra.keyboard.Util.KeyboardUtils
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.StartActivity
import app.chat.support.logAnalyticsEvent

class StartEnterAnimationListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.binding.firstRow.root.visibility = View.GONE
        // With the footer row already visible, nothing else runs, so no event is logged and no
        // slides start.
        if (activity.binding.footerRow.root.visibility == View.VISIBLE) return
        activity.binding.secondRow.root.visibility = View.VISIBLE
        val bundle = Bundle()
        bundle.putString("title", "#3")
        logAnalyticsEvent(bundle, "ac_launch_page_show")
        val width = KeyboardUtils.getScreenWidth(activity)
        // Each row element slides one screen width. With a 1080 px screen, the title and subtitle
        // start at 1080 and the frame at -1080, and all end at 0.
        val animator8: ObjectAnimator = ObjectAnimator.ofFloat(activity.binding.secondRow.titleText, "translationX", width.toFloat(), 0f)
        animator8.duration = 200
        val animator9: ObjectAnimator = ObjectAnimator.ofFloat(activity.binding.secondRow.frame, "translationX", -width.toFloat(), 0f)
        animator9.duration = 200
        val animator10: ObjectAnimator = ObjectAnimator.ofFloat(activity.binding.secondRow.subtitleText, "translationX", width.toFloat(), 0f)
        animator10.duration = 200
        // Only animator8 is played; animator9 starts when animator8 ends, and animator10 goes to
        // animator9's listener.
        animator8.addListener(StartAnimatorChainListener(activity, animator9))
        animator9.addListener(StartAnimationListener(activity, animator10))
        animator10.addListener(StartTransitionListener(activity))
        activity.thirdEnterAnimatorSet = AnimatorSet()
        activity.thirdEnterAnimatorSet.play(animator8)
        activity.thirdEnterAnimatorSet.start()
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.firstRow.tvTitle.text = activity.getString(R.string.splash_title_content)
    }
}
