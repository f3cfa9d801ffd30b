/*
 * Queries product details off the main thread and picks the requested product. Then, on the main
 * thread, it starts the purchase or reports an error to the listener.
 */
package app.billing

import app.log.ensureAppStarted
import com.android.billingclient.api.BillingClient.BillingResponseCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the product details on the IO dispatcher, then on the main thread
 * either starts the billing flow for [productId] or reports the failure to
 * [listener].
 */
suspend fun refreshProductDetails(
    productId: String,
    listener: BillingResultListener,
    productType: String,
) {
    val detailsQuery = withContext(Dispatchers.IO) {
        BillingConnection.queryProductDetails()
    }
    val detailsResult = detailsQuery.billingResult
    val detailsList   = detailsQuery.productDetailsList
    // This is null when the list is null or lacks productId. With duplicate IDs, the last entry
    // wins.
    val product = detailsList?.associateBy { it.productId }?.get(productId)

    withContext(Dispatchers.Main) {
        if (detailsResult.responseCode == BillingResponseCode.OK && product != null) {
            BillingFlow.startBillingFlow(productId, product, listener)
        } else {
            // A missing product with an OK code still reaches the listener but is not logged.
            if (detailsResult.responseCode != BillingResponseCode.OK) {
                ensureAppStarted(
                    "ProductDetails refresh failed.code:${detailsResult.responseCode}, " +
                    "message:${detailsResult.debugMessage}",
                )
            }
            listener.onPurchaseError(productId)
        }
    }
}
