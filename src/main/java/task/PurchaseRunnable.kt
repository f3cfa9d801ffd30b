/*
 * Work a paywall posts on its selected plan row once the row is laid out. kind picks the work:
 * 1 applies the page's preselected plan (BillingBaseActivity.selectedProduct) to the rows, as
 * the trial base does for its default yearly plan.
 */
package task

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity

class PurchaseRunnable(
    private val activity: BillingBaseActivity<*>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            activity.updateSelection(activity.selectedProduct)
        }
    }
}
