package callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Receives the state of the billing connection and the purchases that the purchase flow reports,
 * through ListenerHolder's state list.
 */
interface PurchasesListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: List<Purchase>)

    fun onBillingServiceDisconnected(billingResult: BillingResult) {}
}
