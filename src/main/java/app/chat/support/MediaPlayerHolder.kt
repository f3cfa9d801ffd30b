/*
 * Keeps one lazily created MediaPlayer shared app-wide, a nullable active flag and a
 * single-threaded coroutine scope; release() detaches the listeners and resets the player so it
 * can be prepared again.
 */
package app.chat.support

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object MediaPlayerHolder {
    val player: MediaPlayer by lazy { MediaPlayer() }
    @JvmField
    @Volatile
    var active: Boolean? = null
    val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    abstract class PlaybackListener {
        abstract fun onPrepared()

        abstract fun onError()

        abstract fun onCompletion()
    }

    // Resets the shared player only when a playback state is set.
    @JvmStatic
    fun release() {
        if (active == null) {
            return
        }
        // Cleared before the teardown, so a repeat call returns early even if stop() throws and
        // skips the rest.
        active = null
        runCatching {
            player.stop()
            player.setOnPreparedListener(null)
            player.setOnErrorListener(null)
            player.setOnCompletionListener(null)
            player.reset()
        }
    }
}
