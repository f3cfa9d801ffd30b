/*
 * Runnable that, when run, wraps the stored error code, message and cause in one
 * ImageCaptureException and passes it to the request's e through b().
 */
package androidx.camera.core;

public final class ImageCaptureFailureTask implements Runnable {
    public final ImageCapture.ImageCaptureRequest request;
    public final int errorCode;
    public final String message;
    public final Throwable cause;

    public ImageCaptureFailureTask(ImageCapture.ImageCaptureRequest imageCaptureRequest, int i, String str, Throwable th) {
        this.request = imageCaptureRequest;
        this.errorCode = i;
        this.message = str;
        this.cause = th;
    }

    @Override
    public final void run() {
        ImageCapture.ImageCaptureRequest imageCaptureRequest = this.request;
        // Fails with NullPointerException here if the request is null, before any exception object
        // is built.
        imageCaptureRequest.getClass();
        ImageCaptureException imageCaptureException = new ImageCaptureException(this.errorCode, this.message, this.cause);
        imageCaptureRequest.e.b(imageCaptureException);
    }
}
