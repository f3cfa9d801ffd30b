/*
 * Hands the player a media item built from the parsed path URI, then passes the loop flag on.
 */
package app.ui.compose

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer

class PreviewVideoSetup(
    private val player: ExoPlayer,
    private val path: String,
    private val isLoop: Boolean
) {
    fun invoke() {
        val mediaItem = p6.q_2.a(Uri.parse(path))
        player.i(mediaItem)
        player.a()
        player.o(isLoop)
    }
}
