/*
 * Receives the outcome of a purchase confirmation, split by product kind into subscription,
 * consumable and plain purchase callbacks. Failure callbacks also carry the BillingResult. Each
 * callback does nothing unless a listener overrides it.
 */
package app.billing.listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface PurchaseResultListener {

    fun onConsumableFailed(purchase: Purchase, billingResult: BillingResult) {}

    fun onPurchaseFailed(purchase: Purchase, billingResult: BillingResult) {}

    fun onPurchaseSuccess(purchase: Purchase) {}

    fun onSubscriptionFailed(purchase: Purchase, billingResult: BillingResult) {}

    fun onSubscriptionSuccess(purchase: Purchase) {}

    fun onConsumableSuccess(purchase: Purchase) {}
}
