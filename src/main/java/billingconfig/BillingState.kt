package billingconfig

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Billing state shared by the process: the product configuration set at start-up and the ids of
 * the products the user owns, restored from storage at start-up and replaced after each purchase
 * query.
 */
object BillingState {
    var config: BillingConfig? = null

    val ownedProducts = MutableStateFlow<List<String>>(emptyList())
}
