/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.ads.networks.gam_dynamic

class InternalFullscreenAd {
    companion object {
        @JvmStatic
        fun i(p0: InternalFullscreenAd?, p1: android.app.Activity?, p2: InternalFullscreenAdPresentListener?): Any? = null
    }
}

class InternalFullscreenAdPresentListener

class a_2 {
    companion object {
        @JvmStatic
        fun a(p0: a_2?, p1: InternalAd?): Any? = null
    }
}
