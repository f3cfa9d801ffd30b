/*
 * Runs a GDPR consent flow for the MAX network. showForm stores a result callback, and setNetwork
 * reports whether consent applies, then clears it. requestConsent opens a consent dialog and
 * registers GdprPrefsListener on ConsentPrefs, so answers arrive as shared-preference changes.
 * GdprPrefsListener.enabled blocks a second dialog until reset clears it. Every event passes the
 * one shared analyticsParams bundle to d_2.c, so keys put for one event stay for later ones.
 */
package app.ads

import ad.config.AdNetwork
import ad.config.AdSdkConfig
import ad.consent.ConsentCallback
import ad.consent.ConsentFormCallback
import android.app.Activity
import app.ui.handlers.BaseBindingActivity
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

class MaxConsentController : AdDisplayer {

    /**
     * Set by showForm; setNetwork invokes it once and nulls it, so later setNetwork calls do
     * nothing until showForm stores another.
     */
    var resultCallback: ConsentFormCallback? = null
    val analyticsParams = androidx.core.os.bundleOf("platform" to "max")

    override fun setNetwork(network: AdNetwork) {
        resultCallback?.let {
            val subjectToGdpr = isAvailable()
            it.onResult(subjectToGdpr)
            resultCallback = null
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d_2.c(
                AdSdkConfig.getAppContext(),
                "consent_init_finish",
                analyticsParams.apply {
                    putBoolean("subject_to_gdpr", subjectToGdpr)
                })
        }
    }

    /**
     * True only when the current network is MAX and the AppLovin configuration reports APPLIES; a
     * null configuration or another network gives false.
     */
    override fun isAvailable(): Boolean {
        if (AdDefaults.currentNetwork() == AdNetwork.MAX) {
            AppLovinSdk.getInstance(AdSdkConfig.getAppContext()).isInitialized
            val configuration = AppLovinSdk.getInstance(AdSdkConfig.getAppContext()).configuration
            if (configuration?.consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                return true
            }
        }
        return false
    }

    override fun requestConsent(activity: BaseBindingActivity<*>, force: Boolean, callback: ConsentCallback): Boolean {
        // Returns false without a dialog when consent does not apply or a dialog's listener is
        // still enabled.
        return if (isAvailable() && !GdprPrefsListener.getInstance().enabled) {
            var willShow = force
            GdprPrefsListener.getInstance().ready = force
            if (force) {
                val gdprListener = GdprPrefsListener.getInstance()
                gdprListener.callback = ActionCallback(callback, this, activity)
                ConsentDialog(activity).show()
                gdprListener.enabled = true
                ConsentPrefs.prefs.registerOnSharedPreferenceChangeListener(gdprListener)
            } else {
                val prefs = ConsentPrefs.prefs
                // -1 is the default when gdpr_status was never written, so without force the
                // dialog opens only for users who have not answered.
                val notAnswered = prefs.getInt("gdpr_status", -1) == -1
                if (notAnswered) {
                    val gdprListener = GdprPrefsListener.getInstance()
                    gdprListener.callback = androidx.camera.core.processing.m(callback, this, activity, 1)
                    GdprConsentDialog(activity).show()
                    gdprListener.enabled = true
                    prefs.registerOnSharedPreferenceChangeListener(gdprListener)
                }
                willShow = notAnswered
            }
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d_2.c(
                activity,
                "consent_show_dialog",
                analyticsParams.apply {
                    putBoolean("force_to_show", force)
                    putBoolean("will_show", willShow)
                })
            willShow
        } else {
            false
        }
    }

    override fun showForm(activity: Activity, callback: ConsentFormCallback?) {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d_2.c(
            activity,
            "consent_init",
            analyticsParams
        )
        resultCallback = callback
        // If neither network is enabled, the stored callback is not invoked here.
        if (AdDefaults.isEnabled(AdNetwork.MAX)) {
            setNetwork(AdNetwork.MAX)
        } else if (AdDefaults.isEnabled(AdNetwork.ADMOB)) {
            setNetwork(AdNetwork.ADMOB)
        }
    }

    override fun reset() {
        GdprPrefsListener.getInstance().enabled = false
    }
}
