/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.common

class AudioAttributes

class Bundleable {
    interface Creator
}

class HeartRating {
    companion object {
        @JvmStatic
        fun b(p0: Any?): Any? = null
    }
}

class MediaItem {
    class RequestMetadata {
        companion object {
            @JvmStatic
            fun a(p0: Any?): Any? = null
        }
    }
}

class MediaMetadata {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = null
    }
}

class TrackGroup {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = null
    }
}

class TrackSelectionParameters {
    companion object {
        @JvmStatic
        fun fromBundle(p0: Any?): Any? = null
    }
}
