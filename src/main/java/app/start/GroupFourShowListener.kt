/*
 * Makes the fourth group row visible when its slide-in starts, so it stays hidden while earlier
 * rows animate.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class GroupFourShowListener(private val activity: StartActivity): AnimatorListenerAdapter() {


    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.groups.clGroup4.visibility = View.VISIBLE
    }
}
