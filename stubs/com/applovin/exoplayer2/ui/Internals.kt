/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.exoplayer2.ui

class d_2 {
    companion object {
        @JvmStatic
        fun u(p0: d_2?): Any? = null
    }
}
