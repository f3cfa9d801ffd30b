/*
 * Runnable with two jobs chosen by the constructor. The Toast constructor sets kind 0, which
 * clears the current toast and message in ToastUtils if that toast is still the current one. The
 * two-argument constructor sets kind 1, which calls a.m with the d and e of a k_2 message and then
 * b(true).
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
                final androidx.media3.exoplayer.k_2 mediaSessionImpl = (androidx.media3.exoplayer.k_2) target;
                try {
                    synchronized (mediaSessionImpl) {
                    }
                    try {
                        mediaSessionImpl.a.m(mediaSessionImpl.d, mediaSessionImpl.e);
                    } finally {
                        // In finally, so b(true) runs whether or not a.m throws.
                        mediaSessionImpl.b(true);
                    }
                    return;
                } catch (y6.h_2 error) {
                    s6.n_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    // A y6.h_2 is logged and rethrown as a RuntimeException on the thread running
                    // this task.
                    throw new RuntimeException(error);
                }
        }
    }

    public ToastCancelRunnable(androidx.media3.exoplayer.g_2 exoPlayerImplInternal, androidx.media3.exoplayer.k_2 message) {
        kind = 1;
        target = message;
    }
}
