/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.exoplayer

class MediaSourceList {
    class a_2 {
        companion object {
            @JvmStatic
            fun c(p0: MediaSourceList.a_2?, p1: Any?, p2: io.bidmachine.media3.exoplayer.source.MediaLoadData?): Any? = null

            @JvmStatic
            fun g(p0: MediaSourceList.a_2?, p1: Any?, p2: Any?): Any? = null

            @JvmStatic
            fun j(p0: MediaSourceList.a_2?, p1: Any?): Any? = null
        }
    }
}

class PlayerMessage
