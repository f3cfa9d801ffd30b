/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.adview

class a_2 {
    companion object {
        @JvmStatic
        fun e(p0: a_2?, p1: android.view.MotionEvent?): Any? = null

        @JvmStatic
        fun m(p0: a_2?, p1: String?, p2: String?): Any? = null

        @JvmStatic
        fun n(p0: a_2?, p1: android.webkit.WebView?): Any? = null
    }
}
