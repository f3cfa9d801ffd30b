/*
 * Starts playback as soon as the MediaPlayer reports it is prepared, then calls onPrepared on
 * every MediaCallback in the shared MediaListenerRegistry list, in list order.
 */
package media;

import android.media.MediaPlayer;

import callback.MediaCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaListenerRegistry registry;

    public PreparedListener(final MediaListenerRegistry registry) {
        this.registry = registry;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        final CopyOnWriteArrayList<MediaCallback> mediaCallbacks = this.registry.listeners;
        // start() is called before the callbacks run, so each callback's onPrepared sees a player
        // that has already been told to play.
        mediaPlayer.start();
        for (int j = 0; j < mediaCallbacks.size(); j++) {
            final MediaCallback mediaCallback = mediaCallbacks.get(j);
            mediaCallback.onPrepared();
        }
    }
}
