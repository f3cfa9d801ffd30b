/*
 * Layout listener that, whenever the observed view's width changes, sizes subYearOnlyWeekTv on the
 * activity's binding to fit inside the narrowest of three option layouts.
 */
package listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ActivityBinding
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity

class SubYearLayoutListener(val activity: BillingAlignDorraTra2Activity) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        if (r - l != oldR - oldL) {
            // 宽度变化时同步 subYearOnlyWeekTv 的宽度
            val binding = activity.binding as ActivityBinding
            // Narrowest of the three measured widths minus subYearLayout's horizontal padding, so
            // widths 900, 800 and 850 with 24 padding on each side give 752.
            val maxWidth = minOf(binding.purchaseOptionLayout.measuredWidth, binding.subYearLayout.measuredWidth, binding.subOptionLayout.measuredWidth) - binding.subYearLayout.paddingLeft - binding.subYearLayout.paddingRight
            if (maxWidth > 0) {
                val layoutParams = binding.subYearOnlyWeekTv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = maxWidth
                binding.subYearOnlyWeekTv.layoutParams = layoutParams
            }
        }
    }

}
