/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.ads.networks.gam

class GAMLoader {
    class b_2 {
        companion object {
            @JvmStatic
            fun a(p0: GAMLoader.b_2?, p1: io.bidmachine.AdsFormat?, p2: GAMLoader.c_2?): Any? = null
        }
    }

    class c_2

    companion object {
        @JvmStatic
        fun b(p0: InternalGAMAd?, p1: InternalGAMAd?): Int = 0
    }
}

class InternalGAMFullscreenAd {
    companion object {
        @JvmStatic
        fun h(p0: InternalGAMFullscreenAd?, p1: android.app.Activity?, p2: InternalGAMFullscreenAdPresentListener?): Any? = null
    }
}

class InternalGAMFullscreenAdPresentListener
