/*
 * Makes the intro layout's yourBestTv visible as soon as the attached animation starts. The
 * animation's end is left to the adapter.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.start.StartActivity

class YourBestTvShowListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.introLayout.yourBestTv.visibility = View.VISIBLE
    }
}
