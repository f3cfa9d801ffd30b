/*
 * Billing result listener for the logo-maker screen that launches the billing flow when
 * onBillingResult is called and reports the outcome to PaywallTracker, logging failures to
 * analytics.
 */
package listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingFlowParams
import com.applovin.impl.sdk.ad.o_2
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity
import app.billing.BillingFlow
import app.billing.BillingResultListener
import app.chat.support.AnalyticsUtils
import app.chat.support.PaywallTracker

class BillingAdListener(val activity : BillingAlignDorraTra2Activity): BillingResultListener {
    override fun onBillingResult(purchaseResult: BillingFlowParams) {
        val result : BillingResult = BillingFlow.launchBillingFlow2(activity, purchaseResult)

        PaywallTracker.onBillingResult(activity, result)

        // Any non-zero response code counts as failure, and the logged value joins the code and
        // debug message with no separator, so code 1 with message "x" gives "1x".
        if (result.responseCode != 0) {
            AnalyticsUtils.logSingleParamEvent("ac_sub_fail", "error_code", result.responseCode.toString() + result.debugMessage)
        }

    }

    override fun onProductsLoaded(productDetails: List<String>) {

    }

    override fun onPurchaseError(error: String) {
        o_2.b(error)
    }

    override fun onPurchaseSuccess(purchase: String) {
        o_2.a(purchase)
    }
}
