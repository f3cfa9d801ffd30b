/*
 * Describes what a media slot shows: an image URL, a Lottie asset or URL, an Exoplayer URL, or a
 * marker state. Only PlayableSource subtypes carry loop and autoplay flags, and both default to
 * true.
 */
package app.ui.compose

sealed class MediaSource {
    class PlaceholderSource : PlayableSource()
    class EmptySource : PlayableSource()
    class IdleSource : MediaSource()
    class UnknownSource : PlayableSource()

    /**
     * Placeholder, empty and unknown markers inherit both flags as true; because they are plain
     * classes, two instances of the same marker never compare equal.
     */
    sealed class PlayableSource : MediaSource() {
        open val isLoop: Boolean = true
        open val autoPlay: Boolean = true
    }

    data class ImageUrl(val url: String) : MediaSource()

    data class LottieAsset(
        val assetName: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()

    data class LottieUrl(
        val url: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()

    data class ExoplayerUrl(
        val url: String,
        override val isLoop: Boolean = true,
        override val autoPlay: Boolean = true
    ) : PlayableSource()
}
