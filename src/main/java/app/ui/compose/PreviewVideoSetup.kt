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
        val mediaItem = androidx.media3.common.MediaItem.fromUri(Uri.parse(path))
        player.setMediaItem(mediaItem)
        player.prepare()
        player.repeatMode = if (isLoop) androidx.media3.common.Player.REPEAT_MODE_ONE else androidx.media3.common.Player.REPEAT_MODE_OFF
        player.setPlayWhenReady(true)
    }
}
