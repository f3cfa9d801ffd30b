/*
 * Finds the lowest cached price of a product in micros. Products listed in the configured
 * subscription IDs are priced from their offers' pricing phases, and all others from the one-time
 * purchase offer.
 */
package billing

import billingconfig.BillingState

object ProductPrices {
    /**
     * 查找缓存产品的最低价格。
     *
     * @param product productId
     * @return 此产品的最低价格(以 micros 计)，如果不可用则为 null
     */
    fun findLowestPrice(product: String): Long? {
        val productDetails = BillingState.productDetails[product] ?: return null

        // Each subscription offer yields its smallest phase price of at least 1 micro, or
        // Long.MAX_VALUE if it has none. The overall minimum of MAX_VALUE becomes null, so phases
        // [0, 9990000] give 9990000 and all-free offers give null.
        return if (BillingState.currentSnapshot().subscriptionIds.contains(product)) {
            // 订阅
            productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.minOf { offer ->
                offer.pricingPhases.pricingPhaseList.mapNotNull { phase -> phase.priceAmountMicros.takeIf { price -> price >= 1 } }
                    .minOrNull() ?: Long.MAX_VALUE
            }?.takeIf { it != Long.MAX_VALUE }
        } else {
            // 仅限应用内
            productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
        }
    }
}
