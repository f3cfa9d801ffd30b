/*
 * A Runnable whose kind code picks the action. Kind 0 forwards a subscription to ActivityHandler.
 * Any other kind passes a capture exception to the picture request's error callback.
 */
package com.adjust.sdk;

import capture.Capture;
import capture.CaptureException;

import java.util.Objects;

import processing.PictureRequest;

public final class n_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public n_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.w((ActivityHandler) this.b, (AdjustPlayStoreSubscription) this.c);
                return;
            default:
                PictureRequest request = (PictureRequest) this.b;
                CaptureException exception = (CaptureException) this.c;
                // checkState runs before the callback is read; a request with no callback throws
                // IllegalStateException instead of reporting the error.
                request.checkState();
                if (request.getCallback() != null) {
                    Capture.Callback callback = request.getCallback();
                    Objects.requireNonNull(callback);
                    callback.onError(exception);
                    return;
                }
                throw new IllegalStateException("One and only one callback is allowed.");
        }
    }
}
