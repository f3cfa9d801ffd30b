package app.billing

import com.android.billingclient.api.m
import com.android.billingclient.api.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import products.ProductRegistry
import text.Log2

/**
 * Queries product details in parallel for subscriptions and one-time purchases.
 */
class QueryProductDetailsCoroutine(private val scope: CoroutineScope) {

    suspend fun query(): s_2 {
        Log2.info("Querying product details...")

        // Both queries start before either is awaited, so they run at once.
        val deferredSubs: Deferred<s_2> =
            scope.async {
                val availableSubsProductIds = ProductRegistry.get().subsProductIds
                // With no ids, the query is skipped and a result with a set to 0 and an empty list
                // is returned.
                if (availableSubsProductIds.isEmpty()) {
                    return@async s_2(
                        m()
                            .also {
                                it.a = 0
                                it.b = "Available subs product param isn't set"
                            },
                        emptyList()
                    )
                }
                BillingCore.queryProductDetails("subs")
            }

        val deferredInapp: Deferred<s_2> =
            scope.async {
                val availableProductIds = ProductRegistry.get().inappProductIds
                // Same skip as for subs, with its own message.
                if ((emptyList<String>() + availableProductIds).isEmpty()) {
                    return@async s_2(
                        m()
                            .also {
                                it.a = 0
                                it.b = "Available inapp product param isn't set"
                            },
                        emptyList()
                    )
                }
                BillingCore.queryProductDetails("inapp")
            }

        val subsDetails = deferredSubs.await()
        val subsResult = subsDetails.a
        val subsItemList = subsDetails.b

        val inappDetails = deferredInapp.await()
        val inappResult = inappDetails.a
        val inappItemList = inappDetails.b

        val billingResult = BillingCore.mergeBillingResults(subsResult, inappResult)

        // Null lists count as empty; inapp items come before subs.
        val extractedProductDetails = (inappItemList ?: emptyList()) + (subsItemList ?: emptyList())

        // The merged result is passed on here and also returned.
        BillingCore.handleProductDetailsQueryResult(billingResult, extractedProductDetails)

        return s_2(billingResult, extractedProductDetails)
    }
}
