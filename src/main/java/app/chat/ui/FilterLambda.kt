/*
 * Returns the condition's result and, only when it is true, first passes the ad to
 * host.updateTipItem with AdLoader2.subscribed.
 */
package app.chat.ui

import actions.NativeAdLoader as AdLoader2
import actions.CachedAd as AdRequest2

internal class FilterLambda(private val condition: () -> Boolean, private val host: ExploreAdapter) : Function1<AdRequest2, Boolean> {
  override fun invoke(p1: AdRequest2): Boolean {
    val ok = condition.invoke()
    return if(ok) {
      host.updateTipItem(AdLoader2.subscribed, p1, null)
      ok
    } else {
      ok
    }
  }
}
