/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.common

class AudioAttributes

interface Bundleable {
    fun interface Creator<T : Bundleable?> {
        fun fromBundle(bundle: android.os.Bundle): T
    }
}

class HeartRating : Bundleable {
    companion object {
        @JvmStatic
        fun b(p0: Any?): HeartRating? = null
    }
}

class MediaItem

class MediaMetadata : Bundleable {
    companion object {
        @JvmStatic
        fun a(p0: Any?): MediaMetadata? = null
    }
}

open class TrackSelectionParameters : Bundleable {
    companion object {
        @JvmStatic
        fun fromBundle(p0: Any?): TrackSelectionParameters? = null
    }
}
