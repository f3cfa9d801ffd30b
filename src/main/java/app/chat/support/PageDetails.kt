/*
 * Where a paywall is shown: the page (the activity's class name), the entry source that opened it
 * and its scene ("sale" for a sale page). PaywallTracker builds it and SubscriptionTracker reports
 * it, under its own names: pageId, entrySource and kind.
 */
package app.chat.support

data class PageDetails(
    val page: String,
    val source: String,
    val scene: String,
) {
    val pageId: String get() = page
    val entrySource: String get() = source
    val kind: String get() = scene
}

/** The page details under the name SubscriptionTracker takes them by. */
typealias PaywallParams = PageDetails
