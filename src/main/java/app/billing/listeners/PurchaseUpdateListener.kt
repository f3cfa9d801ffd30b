/*
 * Callbacks for billing events. The query classes deliver product-details and purchase query
 * results to every listener in ListenerHolder. Only onPurchasesUpdated may receive a null purchase
 * list.
 */
package app.billing.listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface PurchaseUpdateListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)

    fun onQueryProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    )

    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}
