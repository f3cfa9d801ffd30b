/*
 * Reveals the activity's second content text view the moment the attached animation starts, so it
 * appears together with its motion.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class ContentTwoShowListener(private val activity: StartActivity): AnimatorListenerAdapter(){

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.content.tvContent2.visibility = View.VISIBLE
    }
}
