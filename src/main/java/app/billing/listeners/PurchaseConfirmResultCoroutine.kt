/*
 * Reports a finished purchase confirmation to every registered PurchaseResultListener, choosing
 * the callback from the product kind and the billing result. A subscription that is also marked
 * consumable is rejected with an IllegalStateException before any listener is notified.
 */
package app.billing.listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal class PurchaseConfirmResultCoroutine(
    private val isSubscription: Boolean,
    private val isConsumable: Boolean,
    private val billingResult: BillingResult,
    private val purchase: Purchase
) {
    operator fun invoke() {
        // Subscriptions are handled first and return early, so the consumable flag only chooses
        // between the consumable and plain purchase callbacks for non-subscriptions.
        if (isSubscription) {
            if (isConsumable) {
                error("Sub product mustn't be consumable")
            }
            // Response code 0 counts as success; any other code goes to the failed callback along
            // with the full BillingResult. For example, a non-subscription consumable with code 3
            // calls onConsumableFailed on each listener.
            if (billingResult.responseCode == 0) {
                ListenerHolder.removePurchaseListeners().forEach {
                    it.onSubscriptionSuccess(purchase)
                }
            } else {
                ListenerHolder.removePurchaseListeners().forEach {
                    it.onSubscriptionFailed(purchase, billingResult)
                }
            }
            return
        }
        if (isConsumable) {
            if (billingResult.responseCode == 0) {
                ListenerHolder.removePurchaseListeners().forEach {
                    it.onConsumableSuccess(purchase)
                }
            } else {
                ListenerHolder.removePurchaseListeners().forEach {
                    it.onConsumableFailed(purchase, billingResult)
                }
            }
        } else {
            if (billingResult.responseCode == 0) {
                ListenerHolder.removePurchaseListeners().forEach {
                    it.onPurchaseSuccess(purchase)
                }
            } else {
                ListenerHolder.removePurchaseListeners().forEach {
                    it.onPurchaseFailed(purchase, billingResult)
                }
            }
        }
    }
}
