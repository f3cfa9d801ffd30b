/*
 * Drives an ExoPlayer from a boolean: false pauses it, while true either bumps retryCount after a
 * Failure or calls player.N when ready holds true.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackStateAction implements tt.l_2 {
    public final c2.v1_2 state;
    public final c2.v1_2 ready;
    public final ExoPlayer player;
    public final c2.t1_2 retryCount;

    public PlaybackStateAction(c2.v1_2 state, c2.v1_2 ready, ExoPlayer exoPlayer, c2.t1_2 retryCount) {
        this.state = state;
        this.ready = ready;
        this.player = exoPlayer;
        this.retryCount = retryCount;
    }

    @Override
    public final Object b(Object arg) {
        if ((Boolean) arg) {
            // A failed load is retried by bumping the retry counter
            if (this.state.getValue() == GenerationResult.Failure) {
                retryCount.g(retryCount.s() + 1);
            } else if ((Boolean) this.ready.getValue()) {
                this.player.N();
            }
        } else {
            this.player.pause();
        }

        return et.i0_2.a;
    }
}
