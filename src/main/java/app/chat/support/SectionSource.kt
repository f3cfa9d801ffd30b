/*
 * A section exposes a title and its list of SubscriptionInfo.
 */
package app.chat.support

interface SectionSource {
    val title: String
    val items: List<SubscriptionInfo>
}
