/*
 * Optional page properties: a level, an entry source and a feature id.
 */
package app.chat.support

data class ThinkingAnalyticsPageProperties(
    val pageLevel: Int? = null,
    val entrySource: String? = null,
    val featureId: String? = null
)
