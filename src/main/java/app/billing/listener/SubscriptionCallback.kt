/*
 * Starts the Play Billing purchase screen once product details arrive, forwards the launch result
 * to PaywallTracker and logs failed launches. The other callbacks do nothing of their own.
 */
package app.billing.listener

import com.android.billingclient.api.BillingFlowParams
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity
import app.billing.BillingFlow
import app.billing.BillingResultListener
import app.chat.support.AnalyticsUtils
import app.chat.support.PaywallTracker

class SubscriptionCallback(val activity: BillingAlignAid2Activity) :
    BillingResultListener {

    override fun onProductsLoaded(products: List<String>) { }

    override fun onPurchaseSuccess(message: String) {
        super.onPurchaseSuccess(message)
    }

    override fun onPurchaseError(message: String) {
        super.onPurchaseError(message)
    }

    override fun onBillingResult(details: BillingFlowParams) {
        val result =
            BillingFlow.launchBillingFlow2(activity, details)
        PaywallTracker.onBillingResult(activity, result)
        // Response code 0 means OK. Any other code is joined to the debug message with no
        // separator, so 6 and "Error" give "6Error".
        if (result.responseCode != 0) {
            AnalyticsUtils.logSingleParamEvent(
                "ac_sub_fail",
                "error_code",
                "${result.responseCode}${result.debugMessage}"
            )
        }
    }
}
