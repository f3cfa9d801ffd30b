/*
 * Wraps an observable VideoUiState that reset restores to its defaults.
 */
package video

import androidx.compose.runtime.mutableStateOf

class VideoPlayerState {
    val state = mutableStateOf(VideoUiState())

    fun reset() {
        state.value = VideoUiState()
    }
}
