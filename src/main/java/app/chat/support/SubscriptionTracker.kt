/*
 * Turns paywall views, plan clicks and purchases into analytics events through reporter. Only the
 * plan ids weekly, yearly and lifetime are accepted, and entry sources are mapped onto a fixed
 * list. Purchases are checked against an in-memory set and against repository via isReported, and
 * each new key is persisted through eventTracker.set. Every report and store call is wrapped in
 * runCatching, so tracking errors never reach the caller.
 */
package app.chat.support

import app.callbacks.ChatInputResetter

/**
 * Dedups purchase events and enriches payment events with entry attribution.
 */
class SubscriptionTracker(
    val repository: ChatInputResetter,
    val eventTracker: MmkvFlagSetter,
    val reporter: EventTracker2,
) {
    object EntrySource {
        val all = setOf(
            "explore_section",
            "explore_model",
            "explore_banner",
            "chat_shortcut",
            "assistants",
            "history",
            "push",
            "deeplink",
            "other",
        )

        /**
         * The match is exact and case-sensitive. For example, "push" is kept, while "Push" or null
         * becomes "other".
         */
        fun normalize(value: String?): String = value?.takeIf { it in all } ?: "other"
    }

    companion object {
        val planIds = setOf("weekly", "yearly", "lifetime")

        // Common attributes of paywall events: the page id (blank becomes "other") and the entry source.
        /** The common attributes of a paywall event, as logPayClose reports them. */
        fun buildParams(params: PaywallParams): LinkedHashMap<String, Any?> = pageAttributes(params)

        fun pageAttributes(params: PaywallParams): LinkedHashMap<String, Any?> {
            val pageId = params.pageId.trim().ifEmpty { "other" }
            return linkedMapOf<String, Any?>(
                "page_id" to pageId,
                "entry_source" to EntrySource.normalize(params.entrySource),
            )
        }
    }

    /**
     * This set covers only this instance's lifetime, so across instances deduplication relies on
     * repository.
     */
    val reportedKeys = mutableSetOf<String>()

    fun trackPaywallShown(params: PaywallParams, expose: List<String>) {
        val event = if (params.kind == "sale") "sale_show" else "show_sub_page"
        val attr = pageAttributes(params).apply {
            // Unknown ids are dropped. For example, ["weekly", "monthly"] becomes ["weekly"], and
            // a list with no known ids leaves out pay_plan_list entirely.
            val safePlanList = expose.filter { it in planIds }.takeIf { it.isNotEmpty() }
            if (safePlanList != null) put("pay_plan_list", safePlanList)
        }
        logEvent(event, attr)
    }

    fun trackPlanClick(position: Int, productId: String, params: PaywallParams) {
        // Unknown product ids produce no event at all.
        if (productId !in planIds) return
        val event = if (params.kind == "sale") {
            "sale_click"
        } else {
            when (productId) {
                "weekly" -> "click_sub_weekly"
                "yearly" -> "click_sub_yearly"
                else -> "click_lifetime"
            }
        }
        val attr = pageAttributes(params).apply {
            // Positions below 1 are clamped, so 0 or -3 is reported as 1.
            put("list_position", if (position < 1) 1 else position)
            if (params.kind == "sale") put("pay_plan", productId)
        }
        logEvent(event, attr)
    }

    @Synchronized
    fun trackPurchase(
        params: PaywallParams,
        plan: String,
        purchaseKey: String,
        skipFirstPurchase: Boolean,
    ) {
        if (plan !in planIds) return
        if (purchaseKey.isBlank()) return

        val reportKey = "purchase:$purchaseKey"

        if (isReported(reportKey)) return

        reportedKeys.add(reportKey)
        runCatching { eventTracker.set(reportKey) }

        // First-purchase status is computed before the marker is recorded. The marker is recorded
        // for every new purchase, including skipped ones, so a skipped purchase still uses up the
        // first-purchase slot.
        val isFirstPurchase =
            !skipFirstPurchase && !isReported("first_purchase_reported")
        reportedKeys.add("first_purchase_reported")
        runCatching { eventTracker.set("first_purchase_reported") }

        val baseAttr = mapOf(
            "entry_source" to EntrySource.normalize(params.entrySource),
            "pay_plan" to plan,
        )

        logEvent("purchased_${plan}_success", baseAttr)

        if (isFirstPurchase) {
            // pay_scene keeps "subscription" and "sale" and maps any other kind to "other". For
            // example, plan "yearly" logs purchased_yearly_success, followed by
            // first_alliap_success only on the first purchase.
            logEvent("first_alliap_success", baseAttr + mapOf("pay_scene" to (if (params.kind == "subscription") "subscription" else if (params.kind == "sale") "sale" else "other")))
        }
    }

    fun isReported(key: String): Boolean {
        if (key in reportedKeys) return true
        // A missing or non-Boolean stored value fails the cast, which is caught, so it counts as
        // not yet reported.
        return runCatching { repository[key] as Boolean }.getOrElse { false }
    }

    fun logEvent(event: String, attr: Map<String, Any?>) {
        runCatching { reporter.report(event, attr) }
    }

}

// The injected store and sender under the forms this tracker calls them by: the MMKV flag read
// (ChatInputResetter), the flag write (MmkvFlagSetter) and the Thinking Analytics event (EventTracker2).
private operator fun ChatInputResetter.get(key: String): Any? = invoke(key)

private fun MmkvFlagSetter.set(key: String) {
    invoke(key)
}

private fun EventTracker2.report(event: String, properties: Map<String, Any?>) {
    invoke(event, properties)
}
