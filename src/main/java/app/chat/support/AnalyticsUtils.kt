/*
 * Sends analytics events to Firebase, Adjust and Facebook. Most events go through
 * logEventWithCommonParams, which adds membership, user ID, timestamp and ddl fields to a Bundle
 * before Firebase logs it. createEventBundle and logSingleParamEvent build the input Bundles.
 * Adjust calls attach revenue and a product ID when these are given.
 */
package app.chat.support

import android.content.Context
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.constants.DDL
import content.catalog.isFeatureEnabled

object AnalyticsUtils {


    /**
     * 创建事件参数Bundle。
     * @param title 事件标题
     * @param category 来源分类
     * @param resTitle 资源标题
     * @return 构造好的 Bundle 对象
     */
    @JvmStatic
    fun createEventBundle(title: String, category: String?, resTitle: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("title", title)
        // A null or empty category or resource title becomes the string "0", so both keys are
        // always present.
        bundle.putString("category", category?.takeIf { it.isNotEmpty() } ?: "0")
        bundle.putString("res_title", resTitle?.takeIf { it.isNotEmpty() } ?: "0")
        return bundle
    }


    /**
     * 上报Adjust事件的通用函数。
     * @param eventToken Adjust事件Token
     * @param price 支付金额
     * @param currency 货币
     * @param purchaseToken 内购商品ID
     */
    fun trackAdjustEvent(eventToken: String?, price: Double?, currency: String?, purchaseToken: String?) {
        val adjustEvent = AdjustEvent(eventToken).apply {
            // Revenue is set only when both price and currency are non-null; a price without a
            // currency is dropped.
            if (price != null && currency != null) setRevenue(price, currency)
            purchaseToken?.let { addCallbackParameter("iap_product_id", it) }
        }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * 上报Adjust支付成功事件。
     * @param eventToken Adjust事件Token
     * @param price 支付金额
     * @param currency 货币
     */
    @JvmStatic
    fun trackAdjustRevenue(eventToken: String?, price: Double? = null, currency: String? = null) {
        // No product ID is attached on this path.
        trackAdjustEvent(eventToken, price, currency, null)
    }

    /**
     * trackAdjustRevenue in the form of its default-argument bridge, which the paywalls call:
     * defaultMask 4 leaves the currency to its default (none).
     */
    @JvmStatic
    fun trackAdjustRevenue(eventToken: String?, price: Double?, defaultMask: Int) =
        trackAdjustRevenue(eventToken, price)

    /**
     * 上报事件，只有一个参数的情况。
     * @param eventName 事件名称
     * @param key 参数名
     * @param value1 提交的值
     */
    @JvmStatic
    fun logSingleParamEvent(eventName: String, key: String?, value1: String) {
        val bundle = Bundle().apply { putString(key, value1) }
        logEventWithCommonParams(bundle, eventName)
    }

    /**
     * 上报Facebook事件
     * @param eventName 事件名称
     * @param price 金额
     * @param bundle 事件参数
     */
    fun logFacebookEvent(eventName: String?, context: Context, price: Double?, bundle: Bundle?) {
        val fbLogger = com.facebook.appevents.AppEventsLogger.newLogger(context)
        // A non-null price logs the event with the price; otherwise only the name and the bundle.
        if (price != null)
            fbLogger.logEvent(eventName, price, bundle)
        else
            fbLogger.logEvent(eventName, bundle)
    }

    /**
     * 统一的事件日志记录逻辑。
     * @param parameterBundle 额外的事件参数
     * @param eventValue 事件名称
     */
    /** The event bundle of createEventBundle, under the name the designer's randomize action uses. */
    @JvmStatic
    fun buildParams(title: String, category: String?, resTitle: String?): Bundle = createEventBundle(title, category, resTitle)

    /** The same event with the common parameters, under the shorter name many screens use. */
    @JvmStatic
    fun logEvent(parameterBundle: Bundle?, eventValue: String) = logEventWithCommonParams(parameterBundle, eventValue)

    @JvmStatic
    fun logEventWithCommonParams(parameterBundle: Bundle?, eventValue: String) {

        val defaultValue = ChatDefaults.DEFAULT_VALUE
        // A Bundle passed in by the caller is changed in place and keeps the added keys
        // afterwards. membership_status, date and ddl_type overwrite any values it already had.
        val eventBundle = (parameterBundle ?: Bundle()).apply {
            val appInstance = AiChatApplication.instance
            putString(
                "membership_status",
                if (isFeatureEnabled()) "active" else "non"
            )
            // A non-empty uid set by the caller is kept; otherwise DeviceInfo.getDeviceId fills
            // it.
            if (getString("uid").isNullOrEmpty()) {
                putString("uid", DeviceInfo.getDeviceId())
            }
            putString("date", System.currentTimeMillis().toString())
            val current = DDL.current
            putString(
                "ddl_type",
                if (current.isNone()) "0" else current.type
            )
        }

        Firebase.analytics.logEvent(eventValue, eventBundle)
    }



    /*
     * The same events under the names the paywalls call them by (the paywalls come from several
     * versions of this helper).
     */

    /** logSingleParamEvent: one key and value, with the common parameters. */
    @JvmStatic
    fun logEvent(eventName: String, key: String?, value: String) = logSingleParamEvent(eventName, key, value)

    /** logSingleParamEvent under the name the chat stop action (FragmentTabAction) calls. */
    @JvmStatic
    fun logEventWithParam(eventName: String, key: String?, value: String) = logSingleParamEvent(eventName, key, value)

    /** logEventWithCommonParams. */
    @JvmStatic
    fun logParamsEvent(parameterBundle: Bundle?, eventValue: String) = logEventWithCommonParams(parameterBundle, eventValue)

    /** logFacebookEvent: the event with its revenue to Facebook. */
    fun logRevenue(eventName: String?, context: Context, price: Double?, bundle: Bundle?) =
        logFacebookEvent(eventName, context, price, bundle)

    /** logFacebookEvent: the event with its revenue to Facebook. */
    fun logPurchaseEvent(eventName: String?, context: Context, price: Double?, bundle: Bundle?) =
        logFacebookEvent(eventName, context, price, bundle)

    /** logEventWithCommonParams. */
    @JvmStatic
    fun logBundleEvent(parameterBundle: Bundle?, eventValue: String) = logEventWithCommonParams(parameterBundle, eventValue)

    /** logFacebookEvent: the event with its revenue to Facebook. */
    fun logRevenueEvent(eventName: String?, context: Context, price: Double?, bundle: Bundle?) =
        logFacebookEvent(eventName, context, price, bundle)

    /** trackAdjustRevenue: the Adjust revenue event without a currency. */
    fun logTokenRevenue(eventToken: String?, price: Double?) = trackAdjustRevenue(eventToken, price)

    /** trackAdjustRevenue in its default-argument bridge form (mask 4: no currency). */
    fun logTokenRevenue(eventToken: String?, price: Double?, defaultMask: Int) = trackAdjustRevenue(eventToken, price, defaultMask)

    /** trackAdjustRevenue in its default-argument bridge form (mask 4: no currency). */
    fun trackEvent(eventToken: String?, price: Double?, defaultMask: Int) = trackAdjustRevenue(eventToken, price, defaultMask)

    /**
     * trackAdjustRevenue as the paywalls' Java listeners call its default-argument bridge: the
     * defaulted price and currency are left out.
     */
    @JvmStatic
    fun `trackAdjustRevenue$default`(eventToken: String?, price: Double?, defaultMask: Int) =
        trackAdjustRevenue(eventToken, if (defaultMask and 2 != 0) null else price)

    /** trackAdjustEvent: the Adjust revenue event with currency and product id. */
    fun trackRevenueEvent(eventToken: String?, price: Double?, currency: String?, productId: String?) =
        trackAdjustEvent(eventToken, price, currency, productId)

    /**
     * An attachment added in a chat (the chat screen's name): reported as an attachment-add event
     * of the interaction, with the image file's format and size when a file is given.
     */
    @JvmStatic
    fun trackAttachment(
        interaction: ThinkingInteractionContext?,
        scene: String?,
        attachmentType: String?,
        count: Int,
        imageFile: java.io.File? = null,
    ) = EventTracker.reportFileEventWithDefaults(interaction, scene, attachmentType, count, false, imageFile)

    /**
     * A voice input timing of the chat screen (speak_start, speak_end, ...): the milliseconds since
     * the event's start and the turn it belongs to, reported the way the voice chat screen reports
     * its own (EventTracker.reportDuration).
     */
    @JvmStatic
    fun trackVoice(scene: String, action: String?, durationMs: Long, turn: Long) =
        EventTracker.reportDuration(scene, action, durationMs, turn)
}
