/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.exoplayer.video

class VideoRendererEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic
            fun d(p0: Any?, p1: Any?): Any? = null
        }
    }
}
