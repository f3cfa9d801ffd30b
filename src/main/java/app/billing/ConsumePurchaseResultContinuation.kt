/*
 * Builds the given consume params and suspends on the billing client, returning its ConsumeResult.
 */
package app.billing

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase

suspend fun consumePurchaseResult(params: ConsumeParams.Builder): ConsumeResult {
    return BillingManager.billingClient.consumePurchase(params.build())
}
