package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lansalix.ai.chat.ui.activity.StartActivity

/**
 * Shows the start screen's first header text view as soon as the attached animation starts; other
 * animation callbacks keep the adapter's empty defaults.
 */
class TvContent1VisibilityListener(val activity: StartActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.headerRow.tvContent1.visibility = View.VISIBLE
    }
}
