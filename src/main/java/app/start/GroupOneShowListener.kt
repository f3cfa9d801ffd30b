/*
 * Makes the first group row visible when its slide-in starts, so it is hidden until it begins
 * moving.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class GroupOneShowListener(private val activity: StartActivity): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.groups.clGroup1.visibility = View.VISIBLE
    }


}
