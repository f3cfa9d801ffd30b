/*
 * One native ad request of the explore placement: the context the ad views are inflated in (one
 * that resolves the day or night resources), the native ad unit, the mediation picked for this
 * request (provider), one ad object per mediation in adStates, the extra parameters and view
 * layout handed to each, and the listener of the load.
 */
package eb

import actions.AdStyle
import adsdk.AdFormat
import adsdk.AdMediation
import adsdk.AdRegistry
import android.content.Context
import ads.AdDisplayBase
import ads.AdUnit

class AdContainer(@JvmField val context: Context) {
    @JvmField
    val adUnit: AdUnit = AdRegistry.getPlacement(AdFormat.NATIVE, AdStyle.Explore_NB.placementName)

    @JvmField
    var provider: AdMediation? = null

    @JvmField
    val adStates: HashMap<AdMediation?, AdDisplayBase?> = HashMap()

    @JvmField
    val extras: HashMap<String, String> = HashMap()

    @JvmField
    var nativeConfig: NativeAdConfig? = null

    @JvmField
    var listener: AdContainerListener? = null
}
