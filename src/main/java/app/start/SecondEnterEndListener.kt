/*
 * Attached to the second-stage animator set. Its end handler only runs the base adapter's
 * onAnimationEnd.
 */
package app.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lansalix.ai.chat.ui.start.StartActivity

class SecondEnterEndListener(private val activity: StartActivity): AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

    }
}
