/*
 * Stand-in for an internal class of AppLovin's mediation debugger (com.applovin:applovin-sdk, not
 * served here) under its minified name. A merged click listener of the app keeps a case that calls
 * it; nothing ever creates one, so it does nothing.
 */
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View

class a_2 {
    companion object {
        @JvmStatic
        fun d(owner: a_2?, view: View?) {
        }
    }
}
