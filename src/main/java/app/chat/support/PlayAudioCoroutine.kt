/*
 * Prepares the shared media player for an audio path and wires its prepared, error and completion
 * callbacks to the listener. Errors reach the listener on the main thread in two cases: when
 * preparation throws, and when the 30-second timeout elapses while the holder's active flag is
 * non-null.
 */
package app.chat.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun MediaPlayerHolder.playAudio(audioPath: String, listener: MediaPlayerHolder.PlaybackListener) {
    // result is null only when the timeout fires; otherwise it holds the runCatching Result,
    // whether success or failure.
    val result = withTimeoutOrNull(30_000) { // timeouts after 30 seconds
        MediaPlayerHolder.player.runCatching {
            reset()
            // Marks the holder inactive before the new source is loaded.
            MediaPlayerHolder.active = false
            setDataSource(audioPath)
            setOnPreparedListener(PlayerPreparedListener(listener, this@playAudio))
            setOnErrorListener(PlayerErrorListener(listener, this@playAudio))
            setOnCompletionListener(PlayerCompletionListener(listener, this@playAudio))
            // prepare() runs synchronously, so a bad path or format surfaces here as an exception
            // and goes to onFailure.
            prepare()
        }.onFailure {
            MediaPlayerHolder.release()
            withContext(Dispatchers.Main) {
                listener.onError()
            }
        }
    }

    // A null result means the timeout fired; a null active flag skips this cleanup.
    if (result == null && MediaPlayerHolder.active != null) {
        MediaPlayerHolder.release()
        withContext(Dispatchers.Main) {
            listener.onError()
        }
    }
}
