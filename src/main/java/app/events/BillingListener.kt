/*
 * Implements both the billing and the purchase callback interfaces with empty bodies. Every setup,
 * product detail, purchase, acknowledge, consume and restore event it receives is accepted and
 * ignored.
 */
package app.events

import callbacks.BillingEventListener
import callbacks.PurchasesListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class BillingListener : BillingEventListener, PurchasesListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onProductDetailsResult(billingResult: BillingResult) {

    }

    override fun onPurchasePending(purchase: Purchase) {

    }

    /**
     * The purchases list is never read; no method forwards to another, so each event needs its own
     * body before it has any effect.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: List<Purchase>) {

    }

    override fun onPurchaseResult(purchase: Purchase, billingResult: BillingResult) {

    }

    override fun onAcknowledgeResult(purchase: Purchase, billingResult: BillingResult) {

    }

    override fun onConsumeResult(purchase: Purchase, billingResult: BillingResult) {

    }

    override fun onPurchaseCompleted(purchase: Purchase) {

    }

    override fun onPurchaseRestored(purchase: Purchase) {

    }
}
