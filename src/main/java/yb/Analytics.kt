/*
 * The event logger the image enhancer screen calls: one event with one parameter, as
 * AnalyticsUtils.logSingleParamEvent logs it for the other function screens.
 */
package yb

import app.chat.support.AnalyticsUtils

object Analytics {

    /** Logs eventName with the single parameter key = value. */
    @JvmStatic
    fun onEvent(eventName: String, key: String, value: String) {
        AnalyticsUtils.logSingleParamEvent(eventName, key, value)
    }
}
