/*
 * Reads player.isPlaying every 500 ms until the given scope is cancelled; delay is also a
 * cancellation point, so cancelling ends the loop promptly.
 */
package app.ui.compose

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Reads the player's playing state every 500 ms while the scope is active.
 */
class PlaybackPollingJob(
    private val player: ExoPlayer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            player.isPlaying
            delay(500L)
        }
    }
}
