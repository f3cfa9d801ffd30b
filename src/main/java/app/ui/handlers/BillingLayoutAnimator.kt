/*
 * Animator listener that marks a billing option layout as selected as soon as its animation
 * starts. It swaps in the selected background and gives the layout's last child a weight of 2.
 * When the layout is the binding's option layout, it also swaps the next arrow for its gradient
 * icon.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout
import app.binding.BillingBinding
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.BillingActivity

class BillingLayoutAnimator(private val layout: LinearLayout, private val activity: BillingActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        layout.setBackgroundResource(R.drawable.bg_member_selected)
        val childCount = layout.childCount
        for (i in 1 until childCount) {
            val child = layout.getChildAt(i)
            if (i == childCount - 1) {
                val params = child.layoutParams as LinearLayout.LayoutParams
                params.weight = 2f
            }
        }

        val binding = activity.binding as BillingBinding
        if (layout == binding.optionLayout) {
            binding.ivNext.setImageResource(R.drawable.ic_next_gradiend)
        }
    }
}
