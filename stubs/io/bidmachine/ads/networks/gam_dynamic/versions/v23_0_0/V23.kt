/*
 * Stand-in for a class of BidMachine's Google Ad Manager adapter (io.bidmachine:ads, not served
 * here) under its minified name; the app's merged runnable keeps a case that calls it, which never
 * runs. It does nothing.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0

import com.google.android.gms.ads.AdValue

class a_2 {
    class c_2 {
        companion object {
            @JvmStatic
            fun a(owner: c_2?, value: AdValue?) {
            }
        }
    }
}
