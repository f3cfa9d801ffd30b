/*
 * Callback contract of BillingFlow: the billing flow params once a purchase may start (the
 * listener launches the flow), the owned subscriptions when a purchase is not allowed, and a
 * product id on success or error (an owned one-time product, or details that could not be found).
 */
package app.billing

import com.android.billingclient.api.BillingFlowParams

interface BillingResultListener {
    fun onBillingResult(billingResult: BillingFlowParams)
    fun onProductsLoaded(products: List<String>)
    fun onPurchaseSuccess(token: String) {}
    fun onPurchaseError(errorMessage: String) {}
}
