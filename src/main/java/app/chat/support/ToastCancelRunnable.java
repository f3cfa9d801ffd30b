/*
 * Runnable with two jobs chosen by the constructor. The Toast constructor sets kind 0, which
 * clears the current toast and message in ToastUtils if that toast is still the current one. The
 * two-argument constructor sets kind 1, which delivers a player message to its target with its type
 * and payload and then marks it processed.
 */
package app.chat.support;

import android.widget.Toast;

public final class ToastCancelRunnable implements Runnable {

    // Selects which task runs.
    public final int kind;
    // The object the task works on.
    public final Object target;

    public ToastCancelRunnable(Toast toast) {
        this.kind = 0;
        this.target = toast;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final Toast toast = (Toast) target;
                // The identity check stops a late run from wiping state that a newer toast has
                // since set.
                if (ToastUtils.currentToast == toast) {
                    ToastUtils.currentToast = null;
                    ToastUtils.currentMessage = null;
                }
                return;
            default:
                final androidx.media3.exoplayer.PlayerMessage mediaSessionImpl = (androidx.media3.exoplayer.PlayerMessage) target;
                try {
                    synchronized (mediaSessionImpl) {
                        if (mediaSessionImpl.isCanceled()) {
                            return;
                        }
                    }
                    try {
                        mediaSessionImpl.getTarget().handleMessage(mediaSessionImpl.getType(), mediaSessionImpl.getPayload());
                    } finally {
                        // In finally, so the message is marked processed whether or not delivery throws.
                        mediaSessionImpl.markAsProcessed(true);
                    }
                    return;
                } catch (androidx.media3.exoplayer.ExoPlaybackException error) {
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    // An ExoPlaybackException is logged and rethrown as a RuntimeException on the thread running
                    // this task.
                    throw new RuntimeException(error);
                }
        }
    }

    public ToastCancelRunnable(androidx.media3.exoplayer.PlayerMessage.Sender exoPlayerImplInternal, androidx.media3.exoplayer.PlayerMessage message) {
        kind = 1;
        target = message;
    }
}
