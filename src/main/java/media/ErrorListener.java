/*
 * Forwards every MediaPlayer error to each MediaCallback in the shared registry list, without
 * passing on the two error codes, and reports the error as unhandled.
 */
package media;

import android.media.MediaPlayer;

import callback.MediaCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaListenerRegistry registry;

    public ErrorListener(final MediaListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        CopyOnWriteArrayList<MediaCallback> returnValue = this.registry.listeners;

        for (int i = 0; i < returnValue.size(); ++i) {
            final MediaCallback mediaCallback = returnValue.get(i);
            mediaCallback.onError();
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // player's OnCompletionListener as well.
        return false;
    }
}
