/*
 * Listens to an animation on one LinearLayout of BillingSpecialActivity. When the animation
 * starts, it sets a fixed background and gives the layout's last child a weight of 2. If the
 * layout is the binding's selectedCategoryLayout, it also swaps the selected icon.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import app.binding.ActivityBillingSpecialBinding

class BillingSpecialReveal(layout: LinearLayout, private val activity: BillingSpecialActivity) : AnimatorListenerAdapter() {
    private val layout: ViewGroup = layout

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        layout.setBackgroundResource(2131231813)
        // Widen the last child of the highlighted layout
        val count = layout.childCount
        // The loop starts at 1 and acts only at count - 1, so only the last child changes. With
        // four children, index 3 gets weight 2. With one child or none, nothing changes.
        for (index in 1 until count) {
            val child = layout.getChildAt(index)
            if (index == count - 1) {
                (child.layoutParams as LinearLayout.LayoutParams).weight = 2f
            }
        }
        // The icon changes only for the selected category layout; the cast fails unless the
        // activity's binding is an ActivityBillingSpecialBinding.
        with(activity.binding as ActivityBillingSpecialBinding) {
            if (layout == selectedCategoryLayout) selectedIcon.setImageResource(2131231789)
        }
    }
}
