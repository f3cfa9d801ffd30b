/*
 * Stand-ins for classes of the Ogury SDK (co.ogury:ogury-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.ogury.ad.internal

class e5_2 {
    companion object {
        @JvmStatic
        fun a(p0: e5_2?): Any? = null
    }
}

