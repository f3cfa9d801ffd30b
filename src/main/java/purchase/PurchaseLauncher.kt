/*
 * Starts the Play Billing purchase screen for the tattoo paywall once BillingFlow hands over the
 * flow params, forwards the launch result to PaywallTracker and logs failed launches. The other
 * callbacks do nothing of their own.
 */
package purchase

import android.app.Activity
import app.billing.BillingFlow
import app.billing.BillingResultListener
import app.chat.support.AnalyticsUtils
import app.chat.support.PaywallTracker
import com.android.billingclient.api.BillingFlowParams

class PurchaseLauncher(val activity: Activity) : BillingResultListener {

    override fun onProductsLoaded(products: List<String>) {}

    override fun onBillingResult(billingResult: BillingFlowParams) {
        val result = BillingFlow.launchBillingFlow2(activity, billingResult)
        PaywallTracker.onBillingResult(activity, result)
        // Response code 0 means OK. Any other code is joined to the debug message with no
        // separator.
        if (result.responseCode != 0) {
            AnalyticsUtils.logSingleParamEvent(
                "ac_sub_fail",
                "error_code",
                "${result.responseCode}${result.debugMessage}"
            )
        }
    }
}
