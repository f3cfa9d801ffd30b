package app.billing

import androidx.annotation.Size
import androidx.annotation.UiThread
import com.android.billingclient.api.BillingFlowParams

/**
 * Callback interface for billing results. It is a BillingResultListener, so BillingFlow can drive
 * it: the flow params arrive as onBillingError (the listener launches the flow and reports its
 * error, if any), the owned products as onProductIdsRequested, and a product that cannot be
 * bought as onProductNotFound.
 */
interface BillingCallback : BillingResultListener {
    fun onProductIdsRequested(@Size productIds: List<String>)
    fun onBillingError(error: BillingFlowParams)
    fun onProductNotFound(productId: String)

    /**
     * Called from Dispatchers.Main by ProductRefreshCoroutine.
     */
    @UiThread
    fun hideProgress()

    fun onPurchaseFailed(productId: String)

    override fun onBillingResult(billingResult: BillingFlowParams) = onBillingError(billingResult)

    override fun onProductsLoaded(products: List<String>) = onProductIdsRequested(products)

    override fun onPurchaseError(errorMessage: String) = onProductNotFound(errorMessage)
}
