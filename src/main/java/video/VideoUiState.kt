/*
 * An immutable snapshot of playback UI values, replaced through copy. A null loadState means the
 * source has not reported yet, and a displayRatio of 0 means the ratio is unknown.
 */
package video

data class VideoUiState(
    val enable: Boolean = true,
    val loadState: Boolean? = null,
    val leftDuration: Long = 0,
    val displayRatio: Float = 0F,

    val isInitialized: Boolean = false
) {
    override fun toString(): String =
        "ExoPlayerVideoUiState(enable=$enable, loadState=$loadState, leftDuration=$leftDuration, " +
            "displayRatio=$displayRatio, isInitialized=$isInitialized)"
}
