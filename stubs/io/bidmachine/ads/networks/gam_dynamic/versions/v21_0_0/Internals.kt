/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0

class c_2

class d_2 {
    class b_2 {
        companion object {
            @JvmStatic
            fun a(p0: d_2.b_2?, p1: com.google.android.gms.ads.rewarded.RewardedAd?): Any? = null

            @JvmStatic
            fun b(p0: d_2.b_2?, p1: com.google.android.gms.ads.LoadAdError?): Any? = null
        }
    }
}
