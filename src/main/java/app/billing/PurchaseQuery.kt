/*
 * Loads existing purchases of both product types concurrently through the billing client's
 * suspending queryPurchasesAsync, then merges their statuses and purchase lists. Nothing is
 * returned; the outcome flows only into BillingManager.fetchProductDetails.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Queries subscription and in-app purchases in parallel and passes the merged list on.
 */
suspend fun CoroutineScope.queryPurchases() {
    val subsPurchaseJob = async {
        BillingManager.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build()
        )
    }
    val inappPurchaseJob = async {
        BillingManager.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
        )
    }

    // Both jobs are already running, so awaiting them in sequence only waits for the slower one;
    // an exception from either is rethrown here.
    val subsPurchasesResult = subsPurchaseJob.await()
    val inappPurchasesResult = inappPurchaseJob.await()
    val billingResult = BillingManager.combineResults(
        subsPurchasesResult.billingResult,
        inappPurchasesResult.billingResult
    )
    // Subscription purchases come before in-app ones, and the list is passed on together with the
    // combined status whatever that status is.
    val purchases = arrayListOf<Purchase>().apply {
        addAll(subsPurchasesResult.purchasesList)
        addAll(inappPurchasesResult.purchasesList)
    }

    BillingManager.fetchProductDetails(billingResult, purchases)
}
