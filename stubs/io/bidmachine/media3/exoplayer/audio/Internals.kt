/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.exoplayer.audio

class AudioRendererEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic
            fun e(p0: AudioRendererEventListener.EventDispatcher?, p1: Exception?): Any? = null

            @JvmStatic
            fun i(p0: AudioRendererEventListener.EventDispatcher?, p1: String?): Any? = null
        }
    }
}

