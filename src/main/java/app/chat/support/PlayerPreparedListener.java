/*
 * When MediaPlayerHolder.active is non-null, sets it to TRUE, starts playback and calls the
 * callback's onCompletion; when active is null, the prepared player is left unstarted and the
 * callback is not called.
 */
package app.chat.support;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaPlayerHolder.PlaybackListener callback;

    public PlayerPreparedListener(MediaPlayerHolder.PlaybackListener callback, MediaPlayerHolder player) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayerHolder.PlaybackListener callback = this.callback;
        if (MediaPlayerHolder.active != null) {
            MediaPlayerHolder.active = Boolean.TRUE;
            mediaPlayer.start();
            callback.onCompletion();
        }
    }
}
