/*
 * Stand-ins for classes of the InMobi SDK (com.inmobi.monetization:inmobi-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.inmobi.ads

class InMobiAudio {
    companion object {
        @JvmStatic
        fun a(p0: InMobiAudio?): Any? = null
    }
}

