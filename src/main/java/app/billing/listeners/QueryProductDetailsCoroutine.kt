/*
 * Delivers a product-details query result to every registered update listener in registration
 * order. All listeners get the same mutable list instance, so one listener's changes to it reach
 * the next.
 */
package app.billing.listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

internal class QueryProductDetailsCoroutine(
    private val billingResult: BillingResult,
    private val productDetailsList: MutableList<ProductDetails>
) {
    operator fun invoke() {
        ListenerHolder.removeUpdatedListeners()
            .forEach { it.onQueryProductDetailsResponse(billingResult, productDetailsList) }
    }
}
