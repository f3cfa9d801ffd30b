/*
 * Delivers a purchases query result and its purchase list to every update listener in
 * ListenerHolder, in the order they were registered.
 */
package app.billing.listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal class QueryPurchasesCoroutine(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>
) {
    operator fun invoke() {
        ListenerHolder.removeUpdatedListeners()
            .forEach { it.onQueryPurchasesResponse(billingResult, purchases) }

    }
}
