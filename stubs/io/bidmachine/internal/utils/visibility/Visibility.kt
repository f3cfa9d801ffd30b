/*
 * Stand-in for BidMachine's visibility tracker (io.bidmachine:ads, not served here), under the name
 * a case of the app's merged callbacks calls; that case never runs. It returns null.
 */
package io.bidmachine.internal.utils.visibility

import android.view.View

class VisibilityTrackerImpl {
    companion object {
        @JvmStatic
        fun k(view: View?): Any? = null
    }
}
