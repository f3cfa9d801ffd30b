/*
 * Stand-in for an internal view class of BidMachine's renderer (io.bidmachine:ads, not served here)
 * under its minified name. The app's merged click listeners keep cases that call it; nothing ever
 * creates one, so it does nothing.
 */
package io.bidmachine.rendering.internal.view

import android.view.View

class d_2 {
    companion object {
        @JvmStatic
        fun a(owner: d_2?, view: View?) {
        }

        @JvmStatic
        fun b(owner: d_2?, view: View?) {
        }
    }
}
