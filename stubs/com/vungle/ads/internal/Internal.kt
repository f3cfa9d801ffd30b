/*
 * Stand-in for Vungle's impression tracker (com.vungle:vungle-ads, not served here): the listener
 * type that the app's merged callbacks implement.
 */
package com.vungle.ads.internal

import android.view.View

class ImpressionTracker {
    interface ImpressionListener {
        fun onImpression(view: View?)
    }
}
