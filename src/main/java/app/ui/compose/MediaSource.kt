/*
 * Describes what a media slot shows: an image URL, a Lottie asset or URL, an Exoplayer URL, or a
 * marker state. Only PlayableSource subtypes carry loop and autoplay flags, and both default to
 * true.
 * UnknownSource is a Lottie raw resource, VideoSource a video for the player.
 */
package app.ui.compose

sealed class MediaSource {
    class PlaceholderSource : PlayableSource()
    class EmptySource : PlayableSource()
    class IdleSource : MediaSource()
    class UnknownSource(val resId: Int = 0) : PlayableSource()

    /**
     * Placeholder, empty and unknown markers inherit both flags as true; because they are plain
     * classes, two instances of the same marker never compare equal.
     */
    sealed class PlayableSource : MediaSource() {
        open val isLoop: Boolean = true
        open val autoPlay: Boolean = true

        /** Where the media is fetched from; "" for the markers and the asset and raw sources. */
        open val url: String
            get() = ""
    }

    data class ImageSource(val url: String) : MediaSource()

    data class LottieAssetSource(
        val assetName: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()

    data class LottieUrlSource(
        override val url: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()

    data class ExoplayerSource(
        override val url: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()

    /** A video file or link the ExoPlayer path plays, like ExoplayerSource. */
    data class VideoSource(
        override val url: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()
}
