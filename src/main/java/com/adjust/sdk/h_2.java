/*
 * A Runnable whose kind code picks the action. Kind 0 forwards a subscription to ActivityHandler.
 * Any other kind reports a capture failure to the request's picture request, unless the tracker
 * was aborted.
 */
package com.adjust.sdk;

import capture.CaptureException;

import androidx.core.util.Preconditions;

import processing.CaptureTracker;
import processing.PictureRequest;
import processing.ProcessingRequest;

import androidx.camera.core.impl.utils.Threads;

public final class h_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.E((ActivityHandler) this.b, (AdjustPlayStoreSubscription) this.c);
                return;
            default:
                ProcessingRequest request = (ProcessingRequest) this.b;
                CaptureException exception = (CaptureException) this.c;
                CaptureTracker tracker = request.callback;
                Threads.checkMainThread();
                // Errors for aborted trackers are dropped without notifying anyone.
                if (!tracker.aborted) {
                    // Same ordering rule as image delivery: the capture completer must already be
                    // done.
                    Preconditions.checkState(tracker.captureCompleter.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    tracker.markCompleted();
                    Threads.checkMainThread();
                    PictureRequest pictureRequest = tracker.request;
                    // n_2 kind 1 invokes the picture request's error callback on that request's
                    // executor.
                    pictureRequest.getExecutor().execute(new n_2(1, pictureRequest, exception));
                    return;
                }
                return;
        }
    }
}
