/*
 * The page-show and failure events of the compose paywalls (consumable pack, logo guide
 * animation), sent through AnalyticsUtils with its common parameters.
 */
package util

import android.os.Bundle
import app.chat.support.AnalyticsUtils

object EventTracker {

    /** One event carrying a single key/value parameter. */
    @JvmStatic
    fun trackEvent(eventName: String, key: String?, value: String) =
        AnalyticsUtils.logSingleParamEvent(eventName, key, value)

    /** One event with the given parameters (or none) plus the common ones. */
    @JvmStatic
    fun trackEventWithParams(params: Bundle?, eventName: String) =
        AnalyticsUtils.logEventWithCommonParams(params, eventName)
}
