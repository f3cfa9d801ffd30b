/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.sdk

class NativeCrashReporter {
    companion object {
        @JvmStatic
        fun a(p0: NativeCrashReporter?, p1: g_2.b_2?): Any? = null
    }
}

class c_2 {
    class b_2

    companion object {
        @JvmStatic
        fun b(p0: c_2?, p1: com.applovin.impl.sdk.ad.b_2?, p2: c_2.b_2?): Any? = null
    }
}

class g_2 {
    class b_2
}
