/*
 * An effect disposal hook that stops the player and then releases it; after release the player
 * cannot be reused.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaser(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.stop()
        player.clearMediaItems()
        player.release()
    }
}
