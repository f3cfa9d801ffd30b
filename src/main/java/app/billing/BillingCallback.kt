package app.billing

import androidx.annotation.Size
import androidx.annotation.UiThread
import com.android.billingclient.api.l

/**
 * Callback interface for billing results.
 */
interface BillingCallback {
    fun onProductIdsRequested(@Size productIds: List<String>)
    fun onBillingError(error: l)
    fun onProductNotFound(productId: String)

    /**
     * Called from Dispatchers.Main by ProductRefreshCoroutine.
     */
    @UiThread
    fun hideProgress()

    fun onPurchaseFailed(productId: String)
}
