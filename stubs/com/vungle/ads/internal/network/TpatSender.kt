/*
 * Stand-in for Vungle's tracking-pixel sender (com.vungle:vungle-ads, not served here), named by a
 * case of the app's merged runnable that never runs. It sends nothing.
 */
package com.vungle.ads.internal.network

class TpatSender {
    companion object {
        @JvmStatic
        fun b(sender: TpatSender?, url: String?) {
        }
    }
}
