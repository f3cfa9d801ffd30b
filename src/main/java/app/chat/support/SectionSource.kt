/*
 * A section exposes a title and its list of SubscriptionInfo.
 */
package app.chat.support

interface SectionSource {
    fun getPageName(): String
    fun getItems(): List<SubscriptionInfo>
}

/** The page's scene name, as PaywallTracker reads it. */
val SectionSource.title: String get() = getPageName()

/** The plans the page shows, top to bottom. */
val SectionSource.items: List<SubscriptionInfo> get() = getItems()
