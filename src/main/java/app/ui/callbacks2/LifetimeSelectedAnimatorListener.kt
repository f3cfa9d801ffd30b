/*
 * When its animation starts, gives a subscription option the selected look: a selected border and
 * weight 2 on the last child. For the lifetime layout, it also shows the selected lifetime image.
 * LifetimeNormalAnimatorListener reverses this, using weight 2.5.
 */
package app.ui.callbacks2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout
import app.ui.binding.BillingBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BillingActivity

class LifetimeSelectedAnimatorListener(
    private val layout: LinearLayout,
    private val activity: BillingActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        layout.setBackgroundResource(com.lansalix.ai.chat.assistant.robot.R.drawable.img_subscription_border_selected)
        // The loop starts at index 1 and changes only the last index, so the weight changes only
        // when there are at least two children.
        for (index in 1 until layout.childCount) {
            val view = layout.getChildAt(index)
            if (index == layout.childCount - 1) {
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 2F
            }
        }
        // Only the lifetime layout swaps its image; other layouts stop after the border and weight
        // change.
        if (layout != (activity.binding as BillingBinding).lifetimeLayout) return
        (activity.binding as BillingBinding).lifetimeImage.setImageResource(R.drawable.img_lifetime_selected)
    }
}
