/*
 * Layout listener that, whenever the width changes, sets subYearOnlyWeekTv's width to the
 * narrowest plan card's width minus subYearLayout's horizontal padding.
 */
package app.billing2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ActivityTattooBillingBinding
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity

class SubYearLayoutListener(val activity: BillingTattooActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only react when the width has changed
        if (right - left == oldRight - oldLeft) {
            return
        }

        // Takes the smallest measured width of the three plan layouts, so the label matches the
        // narrowest card.
        val minSiblingWidth =
            minOf(
                (activity.binding as ActivityTattooBillingBinding).planLayout.measuredWidth,
                (activity.binding as ActivityTattooBillingBinding).subYearLayout.measuredWidth,
                (activity.binding as ActivityTattooBillingBinding).otherPlanLayout.measuredWidth
            )

        // For example, widths 320, 300 and 310 with padding 16 on each side give 300 - 32 = 268.
        val normalCardWidth =
            (minSiblingWidth - (activity.binding as ActivityTattooBillingBinding).subYearLayout.paddingLeft
                    - (activity.binding as ActivityTattooBillingBinding).subYearLayout.paddingRight)

        // A zero or negative result, as happens before the cards are measured, leaves the label's
        // width unchanged.
        if (normalCardWidth > 0) {
            val subYearOnlyWeekTv = (activity.binding as ActivityTattooBillingBinding).subYearOnlyWeekTv
            val subYearLayoutParams =
                (subYearOnlyWeekTv.layoutParams as ConstraintLayout.LayoutParams)
            subYearLayoutParams.width = normalCardWidth
            // Reassigning layoutParams makes the view request a new layout.
            subYearOnlyWeekTv.layoutParams = subYearLayoutParams
        }
    }
}
