/*
 * The player surface showVideoPlayer embeds: app.ui.compose.VideoPlayer shows loading, the
 * player or an error for url and reports the load state (null loading, true ready, false error)
 * and the playback position (duration, position in ms, every 500 ms while playing); this adds the
 * video's display aspect ratio (width times pixel ratio over height), reported whenever the
 * player learns the video's size, so the caller can size the box to the video.
 */
package video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun VideoPlayer(
    player: ExoPlayer?,
    url: String,
    modifier: Modifier,
    playWhenReady: Boolean = true,
    onSourcePrepared: ((Boolean?) -> Unit)? = null,
    onPlaybackPositionChanged: ((Long, Long) -> Unit)? = null,
    onPluginEnding: ((Float) -> Unit)? = null,
) {
    if (player == null) return

    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.height > 0) {
                    onPluginEnding?.invoke(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height)
                }
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
        }
    }

    app.ui.compose.VideoPlayer(
        player,
        url,
        modifier,
        playWhenReady = playWhenReady,
        onReadyStateChanged = onSourcePrepared,
        onPositionChanged = onPlaybackPositionChanged,
    )
}
