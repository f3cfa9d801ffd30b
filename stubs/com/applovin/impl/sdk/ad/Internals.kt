/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.sdk.ad

class b_2 {
    companion object {
        @JvmStatic
        fun U(p0: com.applovin.impl.tl?): Any? = null
    }
}

class o_2 {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = null

        @JvmStatic
        fun b(p0: Any?): Any? = null
    }
}
