/*
 * Forwards a fixed set of ad-revenue event names to the Facebook app events logger and drops every
 * other name. trackEvent filters by name first, then stops with an error log when the context is
 * null or the Facebook SDK is not initialized. Impression revenue becomes a purchase whose amount,
 * currency and ad unit id come from the caller's bundle; every other accepted event is logged
 * under its own name with the bundle passed through unchanged.
 */
package com.adsdk.oxfbplugin

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

object OxFBPlugin {
    private const val EVENT_AD_IMPRESSION_REVENUE = "Ad_Impression_Revenue"

    private const val EVENT_TOTAL_ADS_REVENUE_001 = "Total_Ads_Revenue_001"

    private const val EVENT_TOP10 = "AdLTV_OneDay_Top10Percent"
    private const val EVENT_TOP20 = "AdLTV_OneDay_Top20Percent"
    private const val EVENT_TOP30 = "AdLTV_OneDay_Top30Percent"
    private const val EVENT_TOP40 = "AdLTV_OneDay_Top40Percent"
    private const val EVENT_TOP50 = "AdLTV_OneDay_Top50Percent"
    private const val EVENT_TOP60 = "AdLTV_OneDay_Top60Percent"

    private const val PARAM_KEY_REVENUE = "revenue"
    private const val PARAM_KEY_CURRENCY = "currency"
    private const val PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier"

    /**
     * Allow-list checked by trackEvent; names outside it return before any context or SDK check,
     * so they produce no log output.
     */
    private val facebookEvents = listOf(
        EVENT_AD_IMPRESSION_REVENUE,
        EVENT_TOTAL_ADS_REVENUE_001,

        EVENT_TOP10,
        EVENT_TOP20,
        EVENT_TOP30,
        EVENT_TOP40,
        EVENT_TOP50,
        EVENT_TOP60,
    )


    fun trackEvent(context: Context?, eventName: String, bundle: Bundle?) {
        if (!facebookEvents.contains(eventName)) return

        if (context == null) {
            Log.e("OxAdSdk", "Try to track facebook event but context is null")
            return
        }
        if (!com.facebook.FacebookSdk.isInitialized()) {
            Log.e("OxAdSdk", "Try to track facebook event when facebook not initialized")
            return
        }

        val logger = com.facebook.appevents.AppEventsLogger.newLogger(context)

        if (EVENT_AD_IMPRESSION_REVENUE == eventName) {

            // Without a bundle there is no revenue to report, so impression tracking ends here
            // silently.
            val params = bundle?: return

            val purchaseParameters = Bundle().apply {
                val currency = params.getString(PARAM_KEY_CURRENCY, "USD")
                putString("fb_currency", currency)
                putString("fb_content_type", "product")
                putString("fb_content_id", params.getString(PARAM_KEY_AD_UNIT_IDENTIFIER))
            }
            // A missing revenue entry is logged as a zero purchase.
            val revenue = BigDecimal.valueOf(params.getDouble(PARAM_KEY_REVENUE, 0.0))
            // Reading the code back from the new bundle keeps the purchase currency and
            // fb_currency identical, including the USD fallback.
            val currency = Currency.getInstance(purchaseParameters.getString("fb_currency"))
            logger.logPurchase(revenue, currency, purchaseParameters)
        } else {
            logger.logEvent(eventName, bundle)
        }
    }

}
