/*
 * Fetches product details for subscriptions and in-app products concurrently within the caller's
 * scope, then merges them into one result. Each branch reads the current billing config on its
 * own. A type with no configured ids skips the query and contributes an OK, empty result. The
 * merged status and list go to BillingManager.handleProductDetails before being returned.
 */
package app.billing

import app.config.currentBillingConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.lansalix.ai.chat.AiChatApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Queries subscription and in-app product details in parallel and merges both results.
 * A product type without configured ids yields an OK result with an empty list.
 */
suspend fun CoroutineScope.queryProductDetails(): ProductDetailsResult {
    val application: AiChatApplication = application
    val subsPr = async {
        if (currentBillingConfig().subsProductIds.isEmpty()) {
            ProductDetailsResult(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.OK)
                    .setDebugMessage("Available subs product param isn't set")
                    .build(), emptyList()
            )
        } else {
            BillingManager.queryProductDetails(BillingClient.ProductType.SUBS)
        }
    }

    val inappPr = async {
        val config = currentBillingConfig()
        // In-app ids come from two config lists, and the query is skipped only when both are
        // empty; for example, an empty inappIds with one inAppProductIds entry still queries.
        if ((config.inappIds + config.inAppProductIds).isEmpty()) {
            ProductDetailsResult(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.OK)
                    .setDebugMessage("Available inapp product param isn't set")
                    .build(), emptyList()
            )
        } else {
            BillingManager.queryProductDetails(BillingClient.ProductType.INAPP)
        }
    }
    // Awaiting subs first and then in-app does not serialize the work, because both async blocks
    // are already running, so the wait is roughly the slower of the two.
    with(subsPr.await()) {
        // spr keeps the subs result reachable, because inside the inner with, billingResult and
        // productDetailsList resolve to the in-app result's properties.
        val spr = this
        with(inappPr.await()) {
            val billingResult = BillingManager.combineResults(
                spr.billingResult,
                billingResult
            )
            val productDetailsList = mutableListOf<ProductDetails>().apply {
                // A null list on either result just adds nothing; subscription entries come first,
                // followed by in-app entries.
                spr.productDetailsList?.let { addAll(it) }
                productDetailsList?.let { addAll(it) }
            }
            BillingManager.handleProductDetails(
                billingResult = billingResult,
                productDetails = productDetailsList
            )
            // The same combined status and list passed to handleProductDetails are returned, so
            // the caller sees exactly what was handled.
            return ProductDetailsResult(billingResult, productDetailsList)
        }
    }
}
