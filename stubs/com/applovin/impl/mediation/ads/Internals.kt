/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.mediation.ads

class MaxAdViewImpl {
    companion object {
        @JvmStatic
        fun j(p0: MaxAdViewImpl?, p1: a_2.a_3?, p2: com.applovin.impl.mediation.d_2.b_2?): Any? = null
    }
}

class MaxFullscreenAdImpl {
    companion object {
        @JvmStatic
        fun k(p0: MaxFullscreenAdImpl?, p1: String?): Any? = null
    }
}

class a_2 {
    class a_3
}
