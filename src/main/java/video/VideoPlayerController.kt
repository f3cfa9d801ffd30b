/*
 * Connects a player to an Android lifecycle and to a Compose-observable state. Resume and pause
 * set a private flag and recompute playback. Player callbacks write the load state, remaining time
 * and aspect ratio into the state. Destroy resets the state, tears down the player and unregisters
 * the controller, which must first be added as a lifecycle observer.
 */
package video

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.support.ExoPlayerHolder
import kotlin.math.abs
import kotlin.math.max

class VideoPlayerController(context: Context) : DefaultLifecycleObserver {
    val player = ExoPlayerHolder.createPlayer(context)

    val state = VideoPlayerState()
    private var resumed: Boolean = false

    val isPlayable: Boolean
        get() = state.state.value.loadState == true && state.state.value.isInitialized

    fun updatePlayback() {
        val uiState = state.state.value
        // Both the UI enable flag and lifecycle resume must be true; otherwise the player is
        // paused.
        if (uiState.enable && resumed) {
            player.play()
        } else {
            player.pause()
        }
    }

    fun updateLoadState(loadState: Boolean?) {
        state.state.value = state.state.value.copy(loadState = loadState)
    }

    fun updateDuration(duration: Long, position: Long) {
        // The value is clamped at zero, so a position of 5000 against a duration of 4000 gives 0.
        state.state.value = state.state.value.copy(leftDuration = max(duration - position, 0L))
    }

    fun updateDisplayRatio(ratio: Float) {
        state.state.value = state.state.value.copy(
            displayRatio = if (abs(ratio) <= Float.MAX_VALUE && ratio > 0) ratio else 0F
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        updatePlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        updatePlayback()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        state.reset()
        player.stop()
        player.clearMediaItems()
        player.release()

        owner.lifecycle.removeObserver(this)
    }
}
