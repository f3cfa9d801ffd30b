/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.mediation

class g_2 {
    companion object {
        @JvmStatic
        fun b(p0: g_2?, p1: Runnable?): Any? = null

        @JvmStatic
        fun c(p0: g_2?, p1: com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters?, p2: android.app.Activity?): Any? = null
    }
}
