/*
 * Keeps the high-resolution test paywall's yearly "only a week" label as wide as the narrowest of
 * the three plan cards. The screen adds it to clPurchase after its base setup; Android calls
 * onLayoutChange after each layout pass, and only a change of width resizes the label, as the
 * other paywalls' layout listeners (SubYearLayoutListener, BillingAvgLayoutListener) do.
 */
package listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansalix.ai.chat.ui.billing.ape.BillingHighResolutionTestActivity

class LayoutChangeListener(val activity: BillingHighResolutionTestActivity) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        if (r - l != oldR - oldL) {
            val binding = activity.binding
            // Narrowest of the lifetime, yearly and weekly cards minus the yearly card's padding;
            // cards not yet measured give 0 or less, which leaves the label as it is.
            val width = minOf(
                binding.onePurchaseCategory.measuredWidth,
                binding.subYearCategory.measuredWidth,
                binding.subWeekCategory.measuredWidth
            ) - binding.subYearCategory.paddingLeft - binding.subYearCategory.paddingRight
            if (width > 0) {
                val layoutParams = binding.subYearOnlyWeekTv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = width
                binding.subYearOnlyWeekTv.layoutParams = layoutParams
            }
        }
    }
}
