/*
 * Runs when the ad pool reports a loaded ad. If callback returns true, the adapter shows that ad,
 * with the current subscribed flag as adFree, and the callback's result is returned.
 */
package app.chat.ui

import actions.NativeAdLoader as AdLoader2
import actions.CachedAd as AdRequest2

class ShowHistoryCallback(private val callback: ()->Boolean, private val adapter: ChatHistoryAdapter) : (AdRequest2) -> Boolean {
    override fun invoke(ld: AdRequest2): Boolean {
        val result = callback()
        if (result) {
            val subscribed = AdLoader2.subscribed
            adapter.updateHistoryItem(subscribed, ld, null)
        }
        return result
    }
}
