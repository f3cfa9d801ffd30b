/*
 * Helpers of the UMP (Google User Messaging Platform) consent layer that the screens call.
 * reportPaidPageShow tells the ad SDK's analytics that a paid (subscription) page was shown; the
 * logo maker's paywall calls it once per onCreate, after its own show_sub_page event.
 */
package ump

import analytics.AnalyticsTracker

object UmpUtils {
    @JvmStatic
    fun reportPaidPageShow() {
        AnalyticsTracker.getInstance().logEvent("paid_page_show", null)
    }
}
