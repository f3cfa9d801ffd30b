/*
 * Callback contract that receives a result string, a finish signal, and analytics page properties.
 */
package app.chat.support

interface VideoCallback {
    fun onResult(first: String)
    fun onFinish()
    fun getOutput(): ThinkingAnalyticsPageProperties
}
