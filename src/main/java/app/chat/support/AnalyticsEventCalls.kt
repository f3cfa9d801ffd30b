/*
 * The form of logAnalyticsEvent that the chat's click listeners call with the event name alone
 * (logAnalyticsEvent(eventAction = "...")): the event goes out with no parameters of its own, as
 * logAnalyticsEvent does for a null bundle.
 */
package app.chat.support

fun logAnalyticsEvent(eventAction: String) = logAnalyticsEvent(null, eventAction)
