/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.exoplayer.drm

class DrmSession

class DrmSessionEventListener {
    class EventDispatcher {
        fun drmKeysRestored() {
        }

        companion object {
            @JvmStatic
            fun a(p0: DrmSessionEventListener.EventDispatcher?, p1: DrmSessionEventListener?, p2: Any?): Any? = null

            @JvmStatic
            fun b(p0: Any?, p1: Any?): Any? = null

            @JvmStatic
            fun c(p0: DrmSessionEventListener.EventDispatcher?, p1: DrmSessionEventListener?): Any? = null
        }
    }
}

