package billingconfig

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Billing state shared by the process: the product configuration set at start-up and the ids of
 * the products the user owns, restored from storage at start-up and replaced after each purchase
 * query.
 */
object BillingState {
    var config: BillingConfig? = null

    val ownedProducts = MutableStateFlow<List<String>>(emptyList())

    /** Product details from the last successful details query, by product id. */
    val productDetails = mutableMapOf<String, ProductDetails>()

    /** Purchases from the last purchases query that match a configured product. */
    val purchases = mutableListOf<Purchase>()

    /** The configuration in force; before start-up sets one, no product at all. */
    fun currentSnapshot(): BillingConfig = config ?: BillingConfig(BillingConfig.Builder())
}
