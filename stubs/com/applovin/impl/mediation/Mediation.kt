/*
 * Stand-in for an internal class of AppLovin MAX mediation (com.applovin:applovin-sdk, not served
 * here) under its minified name. The app's merged callbacks keep a case that calls it; no adapter
 * ever initializes here, so that case never runs and it does nothing.
 */
package com.applovin.impl.mediation

import com.applovin.impl.fi
import com.applovin.mediation.adapter.MaxAdapter

class e_2 {
    companion object {
        @JvmStatic
        fun b(owner: fi?, status: MaxAdapter.InitializationStatus?, errorMessage: String?) {
        }
    }
}
