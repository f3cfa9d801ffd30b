/*
 * Carries an entry source, "other" by default, and an optional ddlType, printed under its own
 * label.
 */
package app.chat.support

/**
 * Entry source hint used by analytics.
 */
data class NavigationState(
    val source: String = "other",
    val ddlType: String? = null
) {
    override fun toString(): String {
        return "ThinkingAnalyticsLaunch(source=$source, ddlType=$ddlType)"
    }
}
