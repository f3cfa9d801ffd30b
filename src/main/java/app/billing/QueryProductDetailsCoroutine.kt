/*
 * Starts two async jobs in the caller's scope, one for subscriptions and one for one-time
 * products. Each job reads its id list from the current BillingState snapshot and returns an empty
 * result with response code 0 when that list is empty. After both jobs finish, the two billing
 * results are merged and the detail lists are joined. The merged result goes to BillingCore first
 * and is then returned to the caller.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import billingconfig.BillingState
import text.Log2

/**
 * Queries product details in parallel for subscriptions and one-time purchases.
 */
class QueryProductDetailsCoroutine(private val scope: CoroutineScope) {

    suspend fun query(): ProductDetailsResult {
        Log2.info("Querying product details...")

        val deferredSubs: Deferred<ProductDetailsResult> =
            scope.async {
                val availableSubsProductIds = BillingState.currentSnapshot().subscriptionIds
                // With no ids, the query is skipped and a result with code 0 and an empty list
                // is returned.
                if (availableSubsProductIds.isEmpty()) {
                    return@async ProductDetailsResult(
                        BillingResult.newBuilder()
                            .setResponseCode(0)
                            .setDebugMessage("Available subs product param isn't set")
                            .build(),
                        emptyList()
                    )
                }
                BillingCore.queryProductDetails("subs")
            }

        val deferredInapp: Deferred<ProductDetailsResult> =
            scope.async {
                val availableProductIds = BillingState.currentSnapshot().nonConsumableIds
                // Adding the ids to an empty list leaves the emptiness check unchanged. So with no
                // non-consumable ids, no inapp query runs.
                if ((emptyList<String>() + availableProductIds).isEmpty()) {
                    return@async ProductDetailsResult(
                        BillingResult.newBuilder()
                            .setResponseCode(0)
                            .setDebugMessage("Available inapp product param isn't set")
                            .build(),
                        emptyList()
                    )
                }
                BillingCore.queryProductDetails("inapp")
            }

        // Both jobs have already started, so awaiting them one after the other still lets them run
        // at the same time. An exception thrown in either job is rethrown at its await.
        val subsDetails = deferredSubs.await()
        val subsResult = subsDetails.billingResult
        val subsItemList = subsDetails.productDetailsList

        val inappDetails = deferredInapp.await()
        val inappResult = inappDetails.billingResult
        val inappItemList = inappDetails.productDetailsList

        val billingResult = BillingCore.mergeBillingResults(subsResult, inappResult)

        // Null lists count as empty. For example, 2 inapp entries and 1 subs entry give a list of
        // 3, with the inapp entries first.
        val extractedProductDetails = (inappItemList ?: emptyList()) + (subsItemList ?: emptyList())

        // BillingCore receives the merged result before the caller does.
        BillingCore.onProductDetailsResponse(billingResult, extractedProductDetails)

        return ProductDetailsResult(billingResult, extractedProductDetails)
    }
}
