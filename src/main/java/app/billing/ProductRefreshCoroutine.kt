/*
 * Re-queries product details off the main thread, then on the main thread either continues the
 * purchase for the stored product or reports it as not found. The parallel query jobs run in the
 * IO context.
 */
package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.Log2

/**
 * Refreshes product details and attempts to continue the purchase flow.
 */
class ProductRefreshCoroutine(
    private val productId: String,
    private val listener: BillingCallback,
    private val productType: String,
    private val offerId: String
) {

    suspend fun refresh() {
        val productDetailsResult = withContext(Dispatchers.IO) {
            QueryProductDetailsCoroutine(this).query()
        }
        val billingResult = productDetailsResult.a
        val productDetailsList = productDetailsResult.b
        // Indexes the list by each entry's c value and picks the entry for productId. A null list
        // or no match gives null.
        val productDetails = productDetailsList?.associateBy { it.c }?.get(productId)

        withContext(Dispatchers.Main) {
            // Progress is hidden on both branches before the outcome is reported.
            listener.hideProgress()
            // The purchase continues only when the result's a value is 0 and a match exists. A
            // zero value with no match, or a nonzero value, logs a warning and then reports the
            // product as not found.
            if (billingResult.a == 0 && productDetails != null) {
                Log2.info("ProductDetails refreshed and found, continue buying.")
                Billing.startPurchase(productId, productType, offerId, productDetails, listener)
            } else {
                if (billingResult.a == 0) {
                    Log2.warn("ProductDetails refreshed, but still not found")
                } else {
                    Log2.warn("ProductDetails refresh failed.code:${billingResult.a}, message:${billingResult.b}")
                }
                listener.onProductNotFound(productId)
            }
        }
    }
}
