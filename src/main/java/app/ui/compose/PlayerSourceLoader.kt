/*
 * Reloads an ExoPlayer with a new source. It first marks the load state as Loading, then stops and
 * clears the player and sets looping from the source. Next it maps the kind of source to a URI.
 * Last, it sets that media item, prepares the player and applies the source's autoplay flag. It
 * runs as a suspend lambda on a CoroutineScope but does not suspend.
 */
package app.ui.compose

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Handles loading and preparing video sources for the ExoPlayer.
 * 
 * @param player The ExoPlayer instance.
 * @param source The source to load.
 * @param playerState The state holder for the player's load status.
 */
class PlayerSourceLoader(
    private val player: ExoPlayer,
    private val source: MediaSource.PlayableSource,
    private val playerState: MutableState<LoadState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set before any call to the player, so observers see it even if the source
        // mapping below throws.
        playerState.value = LoadState.Loading
        player.stop()
        player.clearMediaItems()

        player.setRepeatMode(
            if (source.isLoop()) {
                Player.REPEAT_MODE_ALL
            } else Player.REPEAT_MODE_OFF
        )

        val uri = when (source) {
            is MediaSource.ExoplayerSource -> {
                Uri.parse(source.url)
            }

            is MediaSource.PlaceholderSource -> Uri.EMPTY
            is MediaSource.EmptySource -> {
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .path(0.toString())
                    .build()
            }

            else -> throw IllegalStateException("Unsupported video source: $source")
        }

        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.setPlayWhenReady(source.isAutoPlay())
    }
}
