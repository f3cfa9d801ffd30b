/*
 * Callback contract reporting a billing result, loaded product strings, and a purchase success
 * token or error message.
 */
package app.billing

import com.android.billingclient.api.j_2

interface BillingResultListener {
    fun onBillingResult(billingResult: j_2)
    fun onProductsLoaded(products: List<String>)
    fun onPurchaseSuccess(token: String)
    fun onPurchaseError(errorMessage: String)
}
