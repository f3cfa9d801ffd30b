/*
 * Reveals the activity's first content text view the moment the attached animation starts, so it
 * never shows before its animation.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class ContentOneShowListener(private val activity: StartActivity): AnimatorListenerAdapter(){


    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.content.tvContent1.visibility = View.VISIBLE
    }

}
