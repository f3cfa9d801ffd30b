/*
 * Sends app events to Adjust, to Facebook app events and to the analytics instance held by
 * AnalyticsHolder. Before the last of these sends, the bundle gets a membership status, a user id
 * and the send time.
 */
package app.chat.support

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.lansalix.ai.chat.AiChatApplication
import app.analytics.AnalyticsHolder
import app.chat.viewmodel.SubscriptionViewModel

fun trackAdjustEvent(
    eventToken: String,
    revenue: Double? = null,
    currency: String? = null,
    iapProductId: String? = null
) {
    val adjustEvent = AdjustEvent(eventToken)
    // Revenue is attached only when both amount and currency are given; either one alone is
    // dropped.
    if (revenue != null && currency != null) {
        adjustEvent.setRevenue(revenue, currency)
    }
    iapProductId?.let {
        adjustEvent.addCallbackParameter("iap_product_id", it)
    }
    Adjust.trackEvent(adjustEvent)
}

fun trackFacebookEvent(eventName: String, context: Context, valueToSum: Double?, parameters: Bundle?) {
    val logger = com.facebook.appevents.AppEventsLogger.newLogger(context)
    if (valueToSum != null) {
        logger.logEvent(eventName, valueToSum, parameters)
    } else {
        logger.logEvent(eventName, parameters)
    }
}

fun logAnalyticsEvent(params: Bundle?, eventName: String) {
    // A null bundle is replaced by a new one, while a given bundle is changed in place and the
    // caller sees the added keys.
    val safe = params ?: Bundle()
    val vipValid = SubscriptionViewModel.isSubscribedUser()
    safe.putString("membership_status", if (vipValid) "active" else "non")
    val uid = safe.getString("uid")
    // An empty or missing uid is filled from getInstallationId.
    if (uid == null || uid.isEmpty()) {
        safe.putString("uid", getInstallationId())
    }
    safe.putString("date", System.currentTimeMillis().toString())
    AnalyticsHolder.analytics?.logEvent(eventName, safe)
}
