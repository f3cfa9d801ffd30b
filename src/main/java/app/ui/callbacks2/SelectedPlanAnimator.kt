/*
 * Restyles a plan card as selected when its animation starts. It swaps in the selected border,
 * sets the last child's layout weight to 2 and, only for the lifetime card, shows the selected
 * lifetime icon.
 */
package app.ui.callbacks2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout
import app.ui.binding.BillingSpecialBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity

class SelectedPlanAnimator(
    val layout: LinearLayout,
    val activity: BillingSpecialActivity
) : AnimatorListenerAdapter() {
    
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        layout.setBackgroundResource(R.drawable.img_subscription_border_selected_sp)
        
        // Index 0 is skipped and only the last index is changed, so a card with a single child
        // gets no weight change.
        repeat(layout.childCount) { index ->
            if (index > 0) {
                val child = layout.getChildAt(index)
                if (index == layout.childCount - 1) {
                    (child.layoutParams as LinearLayout.LayoutParams).weight = 2f
                }
            }
        }
        
        if (layout == (activity.binding as BillingSpecialBinding).lifetimeCard) {
            (activity.binding as BillingSpecialBinding).lifetimeIcon.setImageResource(
                R.drawable.img_lifetime_selected
            )
        }
    }
}
