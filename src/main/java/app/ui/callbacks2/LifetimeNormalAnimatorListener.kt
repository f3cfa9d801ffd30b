/*
 * When its animation starts, gives a subscription option the unselected look: a normal border and
 * weight 2.5 on the last child instead of the selected 2. For the lifetime layout, it also shows
 * the normal lifetime image.
 */
package app.ui.callbacks2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.BillingBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BillingActivity

class LifetimeNormalAnimatorListener(
    private val group: ViewGroup,
    private val activity: BillingActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        group.setBackgroundResource(com.lansalix.ai.chat.assistant.robot.R.drawable.img_subscription_border_normal)
        for (index in 1 until group.childCount) {
            val view = group.getChildAt(index)
            if (index == group.childCount - 1) {
                // The group's last child must carry LinearLayout.LayoutParams, or this cast
                // throws.
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 2.5F
            }
        }
        // Only the lifetime layout swaps its image; other groups stop after the border and weight
        // change.
        if (group != (activity.binding as BillingBinding).lifetimeLayout) return
        (activity.binding as BillingBinding).lifetimeImage.setImageResource(R.drawable.img_lifetime_normal)
    }
}
