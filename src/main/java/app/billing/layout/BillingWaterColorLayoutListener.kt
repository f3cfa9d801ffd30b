/*
 * Matches a label's width to the narrowest of three category views each time the observed view is
 * laid out at a new width. Android calls onLayoutChange after every layout pass; the listener
 * reads measured widths through the activity's binding and stores a fixed width in the label's
 * ConstraintLayout params.
 */
package app.billing.layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansalix.ai.chat.ui.billing.avg.BillingWaterColorActivity
import com.lansalix.ai.chat.ui.billing.avg.subYearOnlyWeekText
import kotlin.math.min

class BillingWaterColorLayoutListener(
    val activity: BillingWaterColorActivity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only react when the width changed; size the label to the narrowest category minus its padding
        if (right - left != oldRight - oldLeft) {
            // Only subYearCategory's padding is removed, whichever view is narrowest; e.g. widths
            // 300, 280, 320 with 16 padding per side give 280 - 32 = 248.
            val defaultWidth = min(
                min(
                    activity.binding.onePurchaseCategory.measuredWidth,
                    activity.binding.subYearCategory.measuredWidth
                ),
                activity.binding.subWeekCategory.measuredWidth
            ) - activity.binding.subYearCategory.paddingLeft - activity.binding.subYearCategory.paddingRight
            // A result of zero or less, such as before the categories are measured, keeps the
            // label's existing width.
            if (defaultWidth > 0) {
                val layoutParams = activity.binding.subYearOnlyWeekText.layoutParams as ConstraintLayout.LayoutParams
                // The cast above throws unless the label's parent is a ConstraintLayout;
                // reassigning the params makes the view request a new layout with this width.
                layoutParams.width = defaultWidth
                activity.binding.subYearOnlyWeekText.layoutParams = layoutParams
            }
        }
    }
}
