/*
 * Runnable pairing a ProcessingRequest with the ImageCaptureException raised while processing it;
 * ProcessingNodeTask builds it and posts it on CameraXExecutors.d().
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public final class ProcessingFailureTask implements Runnable {
    public final ProcessingRequest request;
    public final ImageCaptureException cause;

    public ProcessingFailureTask(ProcessingRequest processingRequest, ImageCaptureException imageCaptureException) {
        this.request = processingRequest;
        this.cause = imageCaptureException;
    }

    @Override
    public final void run() {
        this.request.getClass();
        throw null;
    }
}
