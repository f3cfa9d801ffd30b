package events

import callbacks.BillingEventListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** Hands the result of a product details query to one event listener. */
fun notifyProductDetails(billingResult: BillingResult, productDetails: List<ProductDetails>, listener: BillingEventListener) {
    listener.onProductDetailsResult(billingResult)
}

/**
 * Hands the purchases found by a query to one event listener: pending ones as pending, purchased
 * ones that are already acknowledged as restored. Unacknowledged ones are reported once
 * notifyPurchase confirms them. A failed query reports nothing.
 */
fun notifyPurchases(billingResult: BillingResult, purchases: List<Purchase>, listener: BillingEventListener) {
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
    for (purchase in purchases) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> listener.onPurchasePending(purchase)
            Purchase.PurchaseState.PURCHASED -> if (purchase.isAcknowledged) listener.onPurchaseRestored(purchase)
        }
    }
}

/**
 * Hands the outcome of acknowledging (or, for a consumable, consuming) a purchase to one event
 * listener; a purchase confirmed with OK is also reported as completed.
 */
fun notifyPurchase(
    billingResult: BillingResult,
    purchase: Purchase,
    productDetails: ProductDetails?,
    isSub: Boolean,
    isConsumable: Boolean,
    listener: BillingEventListener
) {
    listener.onPurchaseResult(purchase, billingResult)
    if (isConsumable) {
        listener.onConsumeResult(purchase, billingResult)
    } else {
        listener.onAcknowledgeResult(purchase, billingResult)
    }
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        listener.onPurchaseCompleted(purchase)
    }
}
