/*
 * A Runnable whose kind code picks the action. Kind 0 forwards an event to ActivityHandler. Any
 * other kind delivers a processed capture image to its picture request: the image is closed if the
 * tracker was aborted, and otherwise the tracker is marked complete and the image is passed on.
 */
package com.adjust.sdk;

import androidx.core.util.Preconditions;

import com.applovin.impl.ib_2;

import processing.CaptureTracker;
import processing.PictureRequest;
import processing.ProcessingRequest;

import androidx.camera.core.impl.utils.Threads;

public final class f_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.a) {
                case 0:
                    ActivityHandler.v((ActivityHandler) this.b, (AdjustEvent) this.c);
                    return;
                default:
                    ProcessingRequest request = (ProcessingRequest) this.b;
                    AutoCloseable image = (androidx.camera.core.c_2) this.c;
                    CaptureTracker tracker = request.callback;
                    Threads.checkMainThread();
                    // An aborted tracker has nobody to receive the image, so it is closed here to
                    // free it.
                    if (tracker.aborted) {
                        image.close();
                    } else {
                        // Requires the capture completer's future to be done before the final
                        // result is delivered; otherwise Preconditions.checkState fails with the given
                        // message.
                        Preconditions.checkState(tracker.captureCompleter.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        tracker.markCompleted();
                        PictureRequest pictureRequest = tracker.request;
                        // The image goes to ib_2 kind 1 on the picture request's own executor,
                        // after markCompleted.
                        pictureRequest.getExecutor().execute(new ib_2(1, pictureRequest, image));
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns, and writing throw here lets the compiler see that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type and the cast is erased at runtime, so the original
        // throwable leaves unchanged.
        throw (T) thrown;
    }
}
