/*
 * The analytics calls of the screens that log through EventLogger: each one goes to
 * AnalyticsUtils, which adds the common parameters and sends the event. The one-parameter forms
 * differ in order: logEvent and logSingleParamEvent take the event name first, logSingle takes
 * it last. params and buildParams build the title/category/resource Bundle of a function event.
 */
package app.chat.support

import android.os.Bundle

object EventLogger {
    @JvmStatic
    fun logEvent(eventName: String, key: String?, value: String) =
        AnalyticsUtils.logSingleParamEvent(eventName, key, value)

    @JvmStatic
    fun logSingleParamEvent(eventName: String, key: String?, value: String) =
        AnalyticsUtils.logSingleParamEvent(eventName, key, value)

    @JvmStatic
    fun logSingle(key: String?, value: String, eventName: String) =
        AnalyticsUtils.logSingleParamEvent(eventName, key, value)

    @JvmStatic
    fun logEvent(params: Bundle?, eventName: String) =
        AnalyticsUtils.logEventWithCommonParams(params, eventName)

    @JvmStatic
    fun logEventWithCommonParams(params: Bundle?, eventName: String) =
        AnalyticsUtils.logEventWithCommonParams(params, eventName)

    @JvmStatic
    fun log(params: Bundle?, eventName: String) =
        AnalyticsUtils.logEventWithCommonParams(params, eventName)

    @JvmStatic
    fun params(title: String, category: String?, resTitle: String?): Bundle =
        AnalyticsUtils.createEventBundle(title, category, resTitle)

    @JvmStatic
    fun buildParams(title: String, category: String?, resTitle: String?): Bundle =
        AnalyticsUtils.createEventBundle(title, category, resTitle)
}
