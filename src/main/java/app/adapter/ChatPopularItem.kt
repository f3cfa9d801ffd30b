/*
 * Pairs a popular entry's type id with a log event string and the action to run.
 */
package app.adapter

data class ChatPopularItem(val type: Int, @JvmField val logEvent: String, val action: () -> Unit)
