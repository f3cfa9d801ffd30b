package callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Receives billing events through ListenerHolder's event list: the product details query, the
 * purchases found by a query, and the outcome of acknowledging or consuming a purchase.
 */
interface BillingEventListener {
    fun onProductDetailsResult(billingResult: BillingResult)

    fun onPurchasePending(purchase: Purchase)

    fun onPurchaseResult(purchase: Purchase, billingResult: BillingResult)

    fun onAcknowledgeResult(purchase: Purchase, billingResult: BillingResult)

    fun onConsumeResult(purchase: Purchase, billingResult: BillingResult)

    fun onPurchaseCompleted(purchase: Purchase)

    fun onPurchaseRestored(purchase: Purchase)
}
