/*
 * Makes the third group row visible when its slide-in starts, so it stays hidden while earlier
 * rows animate.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class GroupThreeShowListener(private val activity: StartActivity): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.groups.clGroup3.visibility = View.VISIBLE
    }
}
