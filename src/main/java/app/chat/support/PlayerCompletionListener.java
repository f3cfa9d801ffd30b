/*
 * MediaPlayer completion listener that calls the callback's onPrepared and then the static
 * MediaPlayerHolder.release(), in that order.
 */
package app.chat.support;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayerHolder.PlaybackListener callback;
    public final MediaPlayerHolder player;

    public PlayerCompletionListener(MediaPlayerHolder.PlaybackListener callback, MediaPlayerHolder player) {
        this.callback = callback;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.callback.onPrepared();
        MediaPlayerHolder.release();
    }
}
