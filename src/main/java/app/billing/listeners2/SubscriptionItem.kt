/*
 * Pairs a product id with the string resource id of its price text.
 */
package app.billing.listeners2

import androidx.annotation.StringRes

data class SubscriptionItem(
    @JvmField val productId: String,
    @StringRes val priceRes: Int,
)
