/*
 * Turns player callbacks into writes to Compose state. Most overrides are empty, and only three do
 * work: one reports a ratio to the optional size callback, one sets the counter to -1 on an error,
 * and one maps state codes 2 and 3 to 0 and 1.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import p6.y_2

class PlayerListener(
    private val maxRetryCount: MutableIntState,
    private val onVideoSizeChanged: ((Float) -> Unit)?
) : y_2.c_2 {

    override fun B(first: Int, second: Int) {}
    override fun I(reason: Int, previousPosition: y_2.d_2?, currentPosition: y_2.d_2?) {}
    override fun L(isLoading: Boolean) {}
    override fun N(reason: Int, isPlaying: Boolean) {}
    override fun O(volume: Float) {}
    override fun P(commands: y_2.a_2?) {}
    override fun S(error: p6.w_2?) {}
    override fun U(parameters: p6.x_2?) {}
    override fun V(repeatMode: Int) {}
    override fun X(reason: Int, playWhenReady: Boolean) {}
    override fun Z(metadata: p6.t_2?) {}
    override fun a(videoSize: p6.i0_2) {
        val width = videoSize.a
        val height = videoSize.b
        val unappliedRotationDegrees = videoSize.d
        // Width times the d field over height, computed as Float: 1920, d 1 and 1080 give about
        // 1.78, while a zero height yields Infinity or NaN instead of throwing.
        val ratio = width * unappliedRotationDegrees.toFloat() / height.toFloat()
        onVideoSizeChanged?.invoke(ratio)
    }

    override fun b(error: p6.w_2) {
        // Marks failure with -1, a value that k never writes.
        maxRetryCount.intValue = -1
    }

    override fun c0(tracks: p6.e0_2?) {}
    override fun d(state: Int) {}
    override fun e0(enabled: Boolean) {}
    override fun i(events: y_2.b_2?) {}
    override fun j(error: p6.d0_2?) {}

    // 2 marks buffering (0), 3 marks ready (1)
    override fun k(state: Int) {
        // Any other state leaves the counter unchanged.
        when (state) {
            2 -> maxRetryCount.intValue = 0
            3 -> maxRetryCount.intValue = 1
        }
    }

    override fun o(isLoading: Boolean) {}
    override fun p(player: r6.b_2?) {}
    override fun r(repeatMode: Int) {}
    override fun s(transitionMediaItem: p6.q_2?, reason: Int) {}
    override fun t(playerRepeatMode: p6.s_2?) {}
    override fun u() {}
    override fun v(shuffleEnabled: Boolean) {}
    override fun x(list: List<*>) {}
}
