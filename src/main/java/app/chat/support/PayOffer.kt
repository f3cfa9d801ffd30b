/*
 * Holds a product id and an optional plan, with a custom string form.
 */
package app.chat.support

data class PayOffer(
    val productId: String,
    @JvmField
    val plan: String?,
) {
    override fun toString(): String = "ThinkingAnalyticsPayOffer(productId=$productId, plan=$plan)"
}
