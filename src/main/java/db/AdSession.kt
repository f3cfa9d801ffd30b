/*
 * One interstitial request for an activity: the open-interstitial ad unit, the mediation picked for
 * this request (provider), one ad object per mediation in adStates, the extra parameters handed to
 * each of them and the listener that receives their callbacks. close destroys every ad object and
 * drops them, after telling the listener.
 */
package db

import adsdk.AdFormat
import adsdk.AdMediation
import adsdk.AdRegistry
import android.app.Activity
import ads.AdBase
import ads.AdUnit

class AdSession(@JvmField val activity: Activity) {
    @JvmField
    val adUnit: AdUnit = AdRegistry.getPlacement(AdFormat.INTERSTITIAL, PLACEMENT)

    @JvmField
    var provider: AdMediation? = null

    @JvmField
    val adStates: HashMap<AdMediation?, AdBase?> = HashMap()

    @JvmField
    val extras: HashMap<String, String> = HashMap()

    @JvmField
    var listener: AdSessionListener? = null

    fun close() {
        // The listener is dropped before it hears of the destroy, so its own call back into close
        // does not loop.
        val current = listener
        listener = null
        current?.onAdDestroy()
        for (state in adStates.values) {
            state?.destroy()
        }
        adStates.clear()
    }

    companion object {
        const val PLACEMENT = "AI Chat_MDM_I_Open"
    }
}
