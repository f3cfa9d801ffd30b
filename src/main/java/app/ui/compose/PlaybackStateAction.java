/*
 * Drives an ExoPlayer from a boolean: false pauses it, while true either bumps retryCount after a
 * Failure or plays when ready holds true.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackStateAction implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState ready;
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableIntState retryCount;

    public PlaybackStateAction(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState ready, ExoPlayer exoPlayer, androidx.compose.runtime.MutableIntState retryCount) {
        this.state = state;
        this.ready = ready;
        this.player = exoPlayer;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object arg) {
        if ((Boolean) arg) {
            // A failed load is retried by bumping the retry counter
            if (this.state.getValue() == LoadState.Failure) {
                retryCount.setIntValue(retryCount.getIntValue() + 1);
            } else if ((Boolean) this.ready.getValue()) {
                this.player.play();
            }
        } else {
            this.player.pause();
        }

        return kotlin.Unit.INSTANCE;
    }
}
