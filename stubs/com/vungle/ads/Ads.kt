/*
 * Stand-ins for Vungle (Liftoff) ad classes (com.vungle:vungle-ads, not served here). The app's
 * merged click and impression listeners keep cases that call their handlers under minified names;
 * no Vungle ad is ever created here, so those cases never run and these do nothing.
 */
package com.vungle.ads

import android.view.View

class NativeAd {
    companion object {
        @JvmStatic
        fun d(ad: NativeAd?, view: View?) {
        }

        @JvmStatic
        fun e(ad: NativeAd?, view: View?) {
        }
    }
}

