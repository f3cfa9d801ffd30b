/*
 * Builds the given acknowledge params and suspends on the billing client until Play returns the
 * BillingResult.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

suspend fun acknowledgePurchaseResult(params: AcknowledgePurchaseParams.Builder): BillingResult {
    return BillingManager.billingClient.acknowledgePurchase(params.build())
}
