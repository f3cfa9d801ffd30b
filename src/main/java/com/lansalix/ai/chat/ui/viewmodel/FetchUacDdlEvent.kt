/*
 * Sends a first_open deferred deeplink request built from device data, the ad id, the app version
 * and a gclid, then turns the first returned ad event into a DDL type. The function suspends until
 * the instance id task completes through TaskCompleteListener. It parses ad_events with
 * AdEventListType, then switches to the main thread to update DDL state, log analytics and Adjust
 * events, and possibly open the start screen through startActivitySafely. Any exception ends the
 * call quietly, keeping whatever already ran.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.os.bundleOf
import app.analytics.AnalyticsHolder
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.network.AgentServices
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.cipher.CipherUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.constants.jumpDDL
import com.lansalix.ai.chat.constants.setAlreadyGoToStartByDDL
import com.lansalix.ai.chat.constants.setNeedDDLJump
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import content.catalog.isFeatureEnabled
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.ProviderVariant

suspend fun fetchUacDDLEvent(context: Context, gclid: String) {
    try {
        val uid = DeviceInfo.getDeviceId()
        val osVersion = Build.VERSION.RELEASE
        val os = "Android"
        // Joins OS, version, locale, model and build id, e.g. "Android 13; en_US; Pixel 7;
        // Build/TQ3A".
        val ua = "$os $osVersion; ${Locale.getDefault()}; ${Build.MODEL}; Build/${Build.ID}"

        val appEve = "first_open"
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // When ad tracking is limited or no id exists, the placeholder id is used instead.
        val safeAdId =
            if (adInfo.isLimitAdTrackingEnabled || adInfo.id == null)
                "00000000-0000-0000-0000-000000000000"
            else adInfo.id
        // adInfo.id is nullable, so the placeholder fallback is repeated to give rdid a non-null
        // type.
        val rdid = safeAdId ?: "00000000-0000-0000-0000-000000000000"
        val appVer = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName ?: ""
        // Suspends until the task completes; a null result becomes an empty string.
        val instanceId = suspendCancellableCoroutine<String?> { cont ->
            AnalyticsHolder.getAnalytics().appInstanceId.addOnCompleteListener(
                TaskCompleteListener(cont)
            )
        } ?: ""
        // lat is 1 only when rdid is the placeholder, and gclid_only_request always equals lat.
        val latInt = if (rdid == "00000000-0000-0000-0000-000000000000") 1 else 0
        val gclidOnlyRequest = if (latInt == 1) 1 else 0

        // The md5 field is derived from these same values in this order, with appVer twice and the
        // JNI key last, run through CipherUtils.a as UTF-8 bytes.
        val str = appEve + instanceId + appVer + latInt + gclidOnlyRequest + gclid + osVersion + rdid + appVer + uid + ua + CipherUtils.getCipherKeyFromJNI()
        val input = str.toByteArray(Charsets.UTF_8)
        val md5 = CipherUtils.a(input)

        val params = hashMapOf<String, Any>(
            "uid" to uid,
            "user-agent" to ua,
            "app_event_type" to appEve,
            "rdid" to rdid,
            "app_version" to appVer,
            "os_version" to osVersion,
            "sdk_version" to appVer,
            "market_referrer_gclid" to gclid,
            "app_instance_id" to instanceId,
            "lat" to latInt,
            "gclid_only_request" to gclidOnlyRequest,
            "md5" to md5
        )

        val response = AgentServices.getAgentStore().postDeferredDeeplinkEvents("", params)
        // A response with no data object or no ad_events member returns without any change; a
        // response of another type throws and is swallowed below.
        val adEvents = ((response as ApiResponse<*>).data as JsonObject?)?.get("ad_events") ?: return
        val listFromResponse = Gson().fromJson<List<ProviderVariant>>(adEvents, AdEventListType().type)
        // Only the first ad event is used, and an empty list does nothing.
        listFromResponse.firstOrNull()?.let {
            val eve = it.eventName
            // uac_logo maps to LOGO_ALIGN2 and uac_aid to AID_ALIGN2. At most one of h and g is
            // non-empty, so folMail is that single type or empty, which ends the call.
            val h = if (eve == "uac_logo") DDL.LOGO_ALIGN2.type else ""
            val g = if (eve == "uac_aid") DDL.AID_ALIGN2.type else ""
            val folMail = "$h$g"
            if (folMail.isEmpty()) return
            withContext(Dispatchers.Main) {
                DDL.setDDL(folMail)
                // The jump flag is set whenever the type is in jumpDDL, even when it matches the
                // last recorded DDL.
                if (DDL.jumpDDL.map { it.type }.contains(folMail)) {
                    setNeedDDLJump(true)
                }
                // A repeat of lastDDL stops here, so the events and the start screen run once per
                // new type; setLastDDL below records it.
                if (DDL.lastDDL.type == folMail) return@withContext
                // Logging and the start screen run only when isFeatureEnabled returns false.
                if (!isFeatureEnabled()) {
                    val eventType = DDL.toDDLType(folMail).eventType
                    AnalyticsUtils.logEvent(bundleOf("type" to eventType), "ddl_wakeup")
                    val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                    event.addCallbackParameter("type", eventType)
                    Adjust.trackEvent(event)
                    DDL.setLastDDL(folMail)
                    // If the main screen has not started, the get-started flag is reset and the
                    // start intent is launched from the application instance.
                    if (!AiChatApplication.instance.isMainStarted) {
                        MMKV.defaultMMKV().encode("is_clicked_get_started_btn_new", false)
                        setAlreadyGoToStartByDDL(true)
                        val startIntent = Constants.getStartIntent(AiChatApplication.instance)
                        startActivitySafely(AiChatApplication.instance, startIntent)
                    }
                }
            }
        }
    } catch (_: Exception) {

    }
}

// Logs the call and skips a missing intent before starting the activity
private fun startActivitySafely(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}
