package billing.pricing

import com.android.billingclient.api.ProductDetails
import billingconfig.BillingState

/**
 * Lowest paid price in micro-units: for a subscription the cheapest non-zero pricing phase of all offers,
 * otherwise the one-time purchase price. Null if the details aren't loaded yet or no price is found.
 */
fun getLowestPrice(productId: String): Long? {
    val details = BillingState.productDetails[productId] as ProductDetails? ?: return null
    return if (productId in BillingState.currentSnapshot().subscriptionIds) {
        val offers = details.subscriptionOfferDetails ?: return null
        // Phases priced at zero are dropped, so a subscription whose offers are all free gives
        // null.
        offers.flatMap { it.pricingPhases.pricingPhaseList }
            .filter { it.priceAmountMicros >= 1 }
            .minOfOrNull { it.priceAmountMicros }
            .takeIf { it != Long.MAX_VALUE }
    } else {
        details.oneTimePurchaseOfferDetails?.priceAmountMicros
    }
}
