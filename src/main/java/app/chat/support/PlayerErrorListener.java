/*
 * Only while the static MediaPlayerHolder.active is non-null does it release the holder and then
 * call the callback's onError. Returning true marks the error as handled, so MediaPlayer does not
 * call its completion listener afterwards.
 */
package app.chat.support;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final MediaPlayerHolder player;
    public final MediaPlayerHolder.PlaybackListener callback;

    public PlayerErrorListener(MediaPlayerHolder.PlaybackListener callback, MediaPlayerHolder player) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayerHolder.PlaybackListener callback = this.callback;
        if (MediaPlayerHolder.active != null) {
            MediaPlayerHolder.release();
            callback.onError();
        }
        return true;
    }
}
