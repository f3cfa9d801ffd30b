/*
 * Turns player callbacks into writes to Compose state. Only three callbacks are overridden: one
 * reports a ratio to the optional size callback, one sets the counter to -1 on an error, and one
 * maps state codes 2 and 3 to 0 and 1.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState

class PlayerListener(
    private val maxRetryCount: MutableIntState,
    private val onVideoSizeChanged: ((Float) -> Unit)?
) : androidx.media3.common.Player.Listener {

    override fun onVideoSizeChanged(videoSize: androidx.media3.common.VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        val unappliedRotationDegrees = videoSize.pixelWidthHeightRatio
        // Width times the pixel ratio over height, computed as Float: 1920, ratio 1 and 1080 give
        // about 1.78, while a zero height yields Infinity or NaN instead of throwing.
        val ratio = width * unappliedRotationDegrees.toFloat() / height.toFloat()
        onVideoSizeChanged?.invoke(ratio)
    }

    override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
        // Marks failure with -1, a value that onPlaybackStateChanged never writes.
        maxRetryCount.intValue = -1
    }

    // 2 marks buffering (0), 3 marks ready (1)
    override fun onPlaybackStateChanged(state: Int) {
        // Any other state leaves the counter unchanged.
        when (state) {
            2 -> maxRetryCount.intValue = 0
            3 -> maxRetryCount.intValue = 1
        }
    }
}
