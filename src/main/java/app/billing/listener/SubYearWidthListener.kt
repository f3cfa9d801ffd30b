/*
 * Sizes subYearOnlyWeekTv whenever the observed view changes width. It reads three measured widths
 * from the activity's binding, subtracts the container's horizontal padding and writes the result
 * into the text view's ConstraintLayout params.
 */
package app.billing.listener

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansalix.ai.chat.assistant.robot.databinding.ActivityAlignAid2BillingBinding as BillingAid2Binding
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity

class SubYearWidthListener(val activity: BillingAlignAid2Activity) : View.OnLayoutChangeListener {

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
        val width = right - left
        // Only width changes matter here. Assigning layoutParams requests a new layout, so
        // skipping unchanged widths avoids extra layout passes.
        if (width == (oldRight - oldLeft)) {
            return
        }
        val flow = activity
        val manager = flow.binding as BillingAid2Binding
        // Keep subYearOnlyWeekTv as wide as the narrowest of the three views, minus the container's padding.
        val horizontalPadding = (manager.paddedContainer.getPaddingRight() + manager.paddedContainer.getPaddingLeft())
        val min = (Math.min(
            Math.min(manager.paddedContainer.measuredWidth, manager.widthBoundView.measuredWidth),
            manager.widthLimitView.measuredWidth
        ) - horizontalPadding)
        // Views that are not measured yet report 0. Widths 360, 320 and 300 with 16+16 padding
        // give 268, but a smallest width of 20 gives -12 and is skipped.
        if (min <= 0) {
            return
        }
        var dp = (manager.subYearOnlyWeekTv.layoutParams as ConstraintLayout.LayoutParams)
        dp.width = min
        manager.subYearOnlyWeekTv.layoutParams = dp
    }
}
