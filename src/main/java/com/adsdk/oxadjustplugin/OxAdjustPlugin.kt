/*
 * Bridges the app's event reporting to the Adjust SDK and reads attribution data. trackEvent reads
 * an event type and a mediation name from the Bundle and routes to _trackEvent, _trackAdRevenue or
 * both. _trackEvent looks up an Adjust token by event name and forwards Bundle entries as callback
 * parameters, while _trackAdRevenue maps known keys onto an AdjustAdRevenue. The three getters
 * return a value cached in AttributionStore, or start an Adjust lookup that fills the store and
 * its shared preferences for later calls.
 */
package com.adsdk.oxadjustplugin

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent

import adsdk.AdRegistry
import attribution.AttributionStore
import sdk.AdSdkAccess

object OxAdjustPlugin {
    /**
     * Bundle key whose int value picks the routing in trackEvent; a missing key reads as 0.
     */
    private val ADJUST_EVENT_TYPE = "event_type"

    var callback: Callback? = null

    private val PARAM_KEY_CURRENCY = "currency"
    private val PARAM_KEY_REVENUE = "revenue"
    private val PARAM_KEY_UNIT = "adUnitIdentifier"
    private val PARAM_KEY_NETWORK = "networkName"
    private val PARAM_KEY_PLACEMENT = "placement"
    private val PARAM_KEY_AD_FORMAT = "ad_format"
    private val PARAM_KEY_AD_UNIT_ID = "ad_unit_id"
    private val PARAM_KEY_VALUE = "value"
    private val PARAM_KEY_ADFORMAT = "adformat"
    /**
     * Same string as PARAM_KEY_UNIT, so this key is also skipped by the callback-parameter loop in
     * _trackAdRevenue.
     */
    private val PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier"
    private val AD_MEDIATION = "mediation"

    fun trackAdRevenue(mediation: String, params: Bundle?) {
        // No-op; ad revenue is reported through trackEvent.
    }

    /**
     * Pass callback value to Adjust Plugin
     */
    fun trackEvent(eventName: String, params: Bundle?) {
        // With a null Bundle, eventType stays 0 and nothing is tracked.
        var eventType = 0
        var mediation = "Max"
        if (params != null) {
            eventType = params!!.getInt(ADJUST_EVENT_TYPE)
            mediation = params!!.getString(AD_MEDIATION, "Max")
        }
        // 1 sends only the event, 2 only ad revenue and 3 both; for example, event_type=3 with no
        // mediation key sends the event plus revenue under the Max source string. Any other value
        // sends nothing.
        when (eventType) {
            1 -> _trackEvent(eventName, params)
            2 -> _trackAdRevenue(mediation, params)
            3 -> {
                _trackEvent(eventName, params)
                _trackAdRevenue(mediation, params)
            }
        }
    }

    private fun _trackEvent(eventName: String, params: Bundle?) {
        // Tracking needs tokens from the ad event callback; if the token list is null or its map
        // is empty, nothing is sent and nothing is logged.
        val adEventCallback = AdSdkAccess.get().getAdEventCallback()

        val list = adEventCallback.adjustTokens
        if (list != null) {
            val eventMap = list!!.adjustTokenMap
            if (!eventMap.isEmpty()) {
                // A token that is missing or empty for this event name only logs a warning and
                // skips tracking.
                val token = eventMap[eventName] as String?
                if (TextUtils.isEmpty(token)) {
                    Log.w("OxAdSdk", "The token of event $eventName isn't provided.So it will not be tracked to Adjust")
                } else {
                    val adjustEvent = AdjustEvent(token)
                    if (params != null) {
                        // Every entry except value and currency, including event_type and
                        // mediation, becomes a callback parameter.
                        for (key in params!!.keySet()) {
                            if (PARAM_KEY_VALUE.equals(key) || PARAM_KEY_CURRENCY.equals(key)) {
                                continue
                            }
                            // Values are turned into text by string concatenation, so non-string
                            // types such as ints are sent in their toString form.
                            val value = "" + params!!.get(key)
                            if (!TextUtils.isEmpty(value)) {
                                adjustEvent.addCallbackParameter(key, value)
                            }
                        }
                    }
                    Adjust.trackEvent(adjustEvent)
                }
            }
        }
    }

    private fun _trackAdRevenue(mediation: String, params: Bundle?) {
        // Any mediation other than exactly "Max", including a different letter case, selects the
        // second source string.
        val source = if ("Max" == mediation) "applovin_max_sdk" else "admob_sdk"
        val adjustAdRevenue = AdjustAdRevenue(source)

        if (params != null) {
            // Revenue is set only when both revenue and currency are present; if only one is
            // present, revenue stays unset, and that key is still skipped by the loop below.
            if (params!!.containsKey(PARAM_KEY_REVENUE) && params!!.containsKey(PARAM_KEY_CURRENCY)) {
                val revenue = params!!.getDouble(PARAM_KEY_REVENUE)
                val currency = params!!.getString(PARAM_KEY_CURRENCY)
                adjustAdRevenue.setRevenue(revenue, currency)
            }
            if (params!!.containsKey(PARAM_KEY_UNIT)) {
                adjustAdRevenue.setAdRevenueUnit(params!!.getString(PARAM_KEY_UNIT))
            }
            if (params!!.containsKey(PARAM_KEY_NETWORK)) {
                adjustAdRevenue.setAdRevenueNetwork(params!!.getString(PARAM_KEY_NETWORK))
            }
            if (params!!.containsKey(PARAM_KEY_PLACEMENT)) {
                adjustAdRevenue.setAdRevenuePlacement(params!!.getString(PARAM_KEY_PLACEMENT))
            }
            // These partner parameters are renamed copies added only for Max; for example,
            // adformat=BANNER becomes partner ad_format=BANNER.
            if (params!!.containsKey(PARAM_KEY_ADFORMAT) && "Max" == mediation) {
                adjustAdRevenue.addPartnerParameter(PARAM_KEY_AD_FORMAT, params!!.getString(PARAM_KEY_ADFORMAT))
            }
            if (params!!.containsKey(PARAM_KEY_AD_UNIT_IDENTIFIER) && "Max" == mediation) {
                adjustAdRevenue.addPartnerParameter(PARAM_KEY_AD_UNIT_ID, params!!.getString(PARAM_KEY_AD_UNIT_IDENTIFIER))
            }
            // Pass the remaining key-values as callback parameters
            for (key in params!!.keySet()) {
                // Only these five keys are skipped, so adformat, event_type and mediation are also
                // sent as callback parameters.
                if (PARAM_KEY_REVENUE == key || PARAM_KEY_CURRENCY == key || PARAM_KEY_UNIT == key || PARAM_KEY_NETWORK == key || PARAM_KEY_PLACEMENT == key) {
                    continue
                }
                val value = "" + params!!.get(key)
                if (!TextUtils.isEmpty(value)) {
                    adjustAdRevenue.addCallbackParameter(key, value)
                }
            }
        }
        // Runs even when params is null, reporting revenue with only the source set.
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    fun getAdidByAttribution(): String {
        // Returns the cached adid if present; otherwise it asks Adjust and returns an empty
        // string, since the callback only writes the store and preferences and never this local.
        var adid = ""
        try {
            AdSdkAccess.get()
            val mContext = AdRegistry.appContext
            val attributionStore = AttributionStore.getInstance(mContext)
            val localAdid = attributionStore.adid
            if (!TextUtils.isEmpty(localAdid)) {
                adid = localAdid!!
            } else {
                Adjust.getAdid { value ->
                    if (value != null) {
                        if (!TextUtils.isEmpty(value)) {
                            val localStore = AttributionStore.getInstance(mContext)
                            // Writes only when the fetched value differs from the store, updating
                            // both the in-memory field and the attribution_adid preference so that
                            // a later call returns it.
                            if (value != localStore.adid) {
                                localStore.adid = value
                                // Store to shared-preferences
                                localStore.prefs
                                    .edit().putString("attribution_adid", value).apply()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including one from AdSdkAccess.get() or the store lookup, is printed
            // and the empty default is returned.
            e.printStackTrace()
        }

        return adid
    }

    fun getNetworkByAttribution(): String {
        // Follows the same cache-then-fetch path as getAdidByAttribution, using the network field
        // of the Adjust attribution and the attribution_network preference.
        var network = ""
        try {
            AdSdkAccess.get()
            val mContext = AdRegistry.appContext
            val attributionStore = AttributionStore.getInstance(mContext)
            val localNetwork = attributionStore.network
            if (!TextUtils.isEmpty(localNetwork)) {
                network = localNetwork!!
            } else {
                Adjust.getAttribution { attribution ->
                    val value = attribution.network
                    if (value != null) {
                        if (!TextUtils.isEmpty(value)) {
                            val localStore = AttributionStore.getInstance(mContext)
                            if (value != localStore.network) {
                                localStore.network = value
                                // Store to shared-preferences
                                localStore.prefs
                                    .edit().putString("attribution_network", value).apply()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return network
    }

    fun getCampaignByAttribution(): String {
        // Same cache-then-fetch flow using the campaign field; a call made while the cache is
        // empty returns an empty string.
        var campaign = ""
        try {
            AdSdkAccess.get()
            val mContext = AdRegistry.appContext
            val attributionStore = AttributionStore.getInstance(mContext)
            val localCampaign = attributionStore.campaign
            if (!TextUtils.isEmpty(localCampaign)) {
                campaign = localCampaign!!
            } else {
                Adjust.getAttribution { attribution ->
                    val value = attribution.campaign
                    if (value != null) {
                        if (!TextUtils.isEmpty(value)) {
                            val localStore = AttributionStore.getInstance(mContext)
                            if (value != localStore.campaign) {
                                localStore.campaign = value
                                // Store to shared-preferences
                                localStore.prefs
                                    .edit().putString("attribution_campaign", value).apply()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return campaign
    }
}
