/*
 * When the attached animation starts, this listener sets the groups title to the best-chatbot
 * string. When it ends, it hides the groups block. Unless the footer is already visible, it then
 * shows the third group, logs the "#3" show event and starts a chain of three text slides. The
 * center and right texts enter from the right and the left text from the left. Each step's
 * successor is handed to the previous step's listener.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.start.StartActivity
import app.chat.support.AnalyticsUtils

class ThirdEnterAnimationListener(private val activity: StartActivity): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // 添加对文本的处理
        activity.binding.groups.title.text = activity.getString(R.string.best_ai_chatbot)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Groups are hidden before the footer check, so they disappear even when the method
        // returns early.
        activity.binding.groups.root.visibility = View.GONE
        // footer早于thirdGroup出现
        if(activity.binding.footer.root.visibility == View.VISIBLE){
            return
        }
        activity.binding.thirdGroup.root.visibility = View.VISIBLE

        val bundle = Bundle().apply {
            putString("title", "#3")
        }
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_launch_page_show")

        val slide =  activity.slideDistance

        val centerTextAnimator =
            ObjectAnimator.ofFloat(
                activity.binding.thirdGroup.centerText,
                "translationX",
                slide.toFloat(),
                0f
            ).apply {
                duration = 200
            }

        // The negative start value makes the left text come in from the left, mirroring the other
        // two.
        val leftTextAnimator =
            ObjectAnimator.ofFloat(
                activity.binding.thirdGroup.leftText,
                "translationX",
                -slide.toFloat(),
                0f
            ).apply {
                duration = 200
            }

        val rightTextAnimator =
            ObjectAnimator.ofFloat(
                activity.binding.thirdGroup.rightText,
                "translationX",
                slide.toFloat(),
                0f
            ).apply {
                duration = 200
            }

        // Only centerTextAnimator is placed in the set below. The left and right animators are
        // handed to listeners as their next steps, and nothing here starts them directly.
        centerTextAnimator.addListener(LoopAnimatorListener(activity, leftTextAnimator))
        leftTextAnimator.addListener(FlContent2AnimatorListener(activity, rightTextAnimator))
        rightTextAnimator.addListener(Content3AnimatorListener(activity))


        // 启动动画
        activity.thirdEnterAnimatorSet = AnimatorSet().apply {
            play(centerTextAnimator)
        }

        activity.thirdEnterAnimatorSet.start()

    }
}
