/*
 * An effect disposal result that passes the stored listener to the player's D method when the
 * effect leaves composition.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerListenerRemover(
    private val player: ExoPlayer,
    private val listener: PlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        player.D(listener)
    }
}
