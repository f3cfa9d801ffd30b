/*
 * Starts the AppLovin MAX SDK at most once through a lazily created singleton, forwards the user's
 * consent choice to AppLovin privacy settings and opens the mediation debugger. initialize sets
 * the inherited queue state to INITIALIZING and hands the SDK a MultiCallback2 of kind 0, whose
 * onSdkInitialized sets the state to INITIALIZED; calls made in either state return at once.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.lansalix.ai.chat.ui.activity.AboutActivity

import ad.config.AdSdkConfig

import java.util.ArrayList

class MaxAdSdk : ScrollCallback(0) {

    companion object {
        @JvmField
        @Volatile
        var instance: MaxAdSdk? = null
        /**
         * Double-checked locking: the outer test skips the lock once an instance exists, and the
         * inner test keeps two racing threads from each building one.
         */
        fun getInstance(): MaxAdSdk {
            if (instance==null){
                synchronized(MaxAdSdk::class.java){
                    if (instance==null){
                        instance= MaxAdSdk()
                    }

                }
            }
            return instance!!
        }

    }

    override fun bindActivity(activity: AboutActivity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger()
    }

    override fun onChanged(bool: Boolean) {
        AppLovinPrivacySettings.setHasUserConsent(bool, AdSdkConfig.context)
    }

    fun initialize(context: Context) {
        val state = queue as InitStatus?
        if (state !== InitStatus.INITIALIZING && state !== InitStatus.INITIALIZED) {
            queue= InitStatus.INITIALIZING
            Log.i("OxAdSdk", " (MAX) start initializing...")
            val settings = AppLovinSdkSettings(context)

            try {
                val ids = AdSdkConfig.maxIds
                // With no configured ids the setting is left unset; an exception while reading
                // them is passed on under the name ox_sdk_error, and setup still continues.
                if (ids.size > 0) {
                    settings.setInitializationAdUnitIds(ArrayList(ids))
                }
            } catch (e: Exception) {
                val params = Bundle()
                params.putString("error", AdEvents.truncateError(e.message))
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d_2.c(
                    context,
                    "ox_sdk_error",
                    params
                )
            }

            val sdk = AppLovinSdk.getInstance(settings, context)
            sdk.setMediationProvider("max")
            sdk.initializeSdk(MultiCallback2(this,0))

            // The extra parameter is set only when the configured id string is neither null nor
            // empty.
            val disableUnitIds = AdSdkConfig.cacheDisabledIds
            if (!TextUtils.isEmpty(disableUnitIds)) {
                AppLovinSdk.getInstance(context)
                    .settings
                    ?.setExtraParameter("disable_b2b_ad_unit_ids", disableUnitIds)
            }
        }
    }
}
