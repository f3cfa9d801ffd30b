/*
 * Stand-ins for classes of BidMachine's Google Ad Manager adapter (io.bidmachine:ads, not served
 * here) under their minified names; the app's merged runnables keep cases that call them, which
 * never run. They do nothing.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0

import com.google.android.gms.ads.LoadAdError

class a_2 {
    class b_2 {
        companion object {
            @JvmStatic
            fun b(owner: b_2?, error: LoadAdError?) {
            }
        }
    }

    class c_2 {
        companion object {
            @JvmStatic
            fun a(owner: c_2?, value: com.google.android.gms.ads.AdValue?) {
            }
        }
    }
}
