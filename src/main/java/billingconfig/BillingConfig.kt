package billingconfig

/**
 * The product ids that billing works with, in three groups: current subscriptions, older
 * subscriptions that are still honoured, and one-time purchases that are never consumed; plus
 * one-time purchases that are consumed after each purchase (none unless set).
 */
class BillingConfig(builder: Builder) {
    val subscriptionIds: List<String> = builder.subscriptionIds
    val legacySubscriptionIds: List<String> = builder.legacySubscriptionIds
    val nonConsumableIds: List<String> = builder.nonConsumableIds
    val consumableIds: List<String> = builder.consumableIds

    class Builder {
        var subscriptionIds: List<String> = emptyList()
        var legacySubscriptionIds: List<String> = emptyList()
        var nonConsumableIds: List<String> = emptyList()
        var consumableIds: List<String> = emptyList()

        companion object {
            /** Rejects a group that holds a blank id or the same id twice. */
            @JvmStatic
            fun checkIds(ids: Array<String>) {
                require(ids.none { it.isBlank() }) { "Product id must not be blank" }
                require(ids.distinct().size == ids.size) { "Product ids must be unique" }
            }
        }
    }
}
