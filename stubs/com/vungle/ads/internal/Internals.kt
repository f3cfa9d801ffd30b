/*
 * Stand-ins for classes of the Vungle (Liftoff) SDK (com.vungle:vungle-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.vungle.ads.internal

class VungleInitializer {
    companion object {
        @JvmStatic
        fun c(p0: VungleInitializer?): Any? = null
    }
}
