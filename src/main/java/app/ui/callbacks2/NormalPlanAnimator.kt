/*
 * Restores a plan card's normal look when its animation starts. It sets the normal border, gives
 * the last child a weight of 2.5 instead of the selected card's 2, and shows the normal lifetime
 * icon when the group is the lifetime card.
 */
package app.ui.callbacks2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.BillingSpecialBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity

class NormalPlanAnimator(
    val group: ViewGroup,
    val activity: BillingSpecialActivity
) : AnimatorListenerAdapter() {
    
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        group.setBackgroundResource(R.drawable.img_subscription_border_normal)
        
        // The last child's params must be LinearLayout.LayoutParams or the cast throws. A
        // single-child group is left unchanged because index 0 is skipped.
        repeat(group.childCount) { index ->
            if (index > 0) {
                val child = group.getChildAt(index)
                if (index == group.childCount - 1) {
                    (child.layoutParams as LinearLayout.LayoutParams).weight = 2.5f
                }
            }
        }
        
        if (group == (activity.binding as BillingSpecialBinding).lifetimeCard) {
            (activity.binding as BillingSpecialBinding).lifetimeIcon.setImageResource(
                R.drawable.img_lifetime_normal
            )
        }
    }
}
