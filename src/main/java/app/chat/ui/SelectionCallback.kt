/*
 * Runs the check when an ad loads. If the check passes, it calls updateSelection with that ad,
 * passing AdLoader2.subscribed as the remove flag.
 */
package app.chat.ui

import actions.NativeAdLoader as AdLoader2
import actions.CachedAd as AdRequest2

class SelectionCallback(private val isSelectedCheck:()->Boolean, private val adapter:AssistantAdapter):(AdRequest2)->Boolean {
    override fun invoke(ad: AdRequest2): Boolean {
        val selected = isSelectedCheck()
        if (selected) adapter.updateSelection(AdLoader2.subscribed, ad, null)
        return selected
    }
}
