/*
 * Stand-in for Vungle's native ad presenter (com.vungle:vungle-ads, not served here). The app's
 * dismiss handler keeps a case that calls it; no Vungle ad exists here, so it never runs.
 */
package com.vungle.ads.internal.presenter

import android.content.DialogInterface

class NativeAdPresenter {
    companion object {
        @JvmStatic
        fun b(presenter: NativeAdPresenter?, dialog: DialogInterface?) {
        }
    }
}
