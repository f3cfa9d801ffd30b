/*
 * Runnable whose kind selects one of two jobs: kind 0 processes an input packet for a
 * ProcessingNode and turns any failure into a ProcessingFailureTask posted on
 * CameraXExecutors.d(), while any other kind reports an ImageCaptureException to the single
 * callback a TakePictureRequest carries. Both jobs reuse the same first and second fields, so
 * these must have the types the chosen kind casts them to.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.Objects;

public final class ProcessingNodeTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProcessingNodeTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                ProcessingNode processingNode = (ProcessingNode) first;
                ProcessingNode.InputPacket inputPacket = (ProcessingNode.InputPacket) second;
                processingNode.getClass();
                // The request is read before the try so that both catch blocks can still name it
                // in the failure task.
                ProcessingRequest request = inputPacket.b();
                try {
                    // never taken; keeps the checked exception catchable below
                    if (false) {
                        throw (ImageCaptureException) null;
                    }
                    inputPacket.b().getClass();
                    inputPacket.b();
                    throw null;
                } catch (ImageCaptureException e) {
                    // Capture exceptions are passed on unchanged.
                    CameraXExecutors.d().execute(new ProcessingFailureTask(request, e));
                } catch (RuntimeException e) {
                    // Unchecked errors are wrapped with error code 0 and a fixed message, keeping
                    // the original as the cause, so the failure task receives an
                    // ImageCaptureException in either case.
                    ImageCaptureException failure = new ImageCaptureException(0, "Processing failed.", e);
                    CameraXExecutors.d().execute(new ProcessingFailureTask(request, failure));
                }
                return;
            }
            default: {
                TakePictureRequest takePictureRequest = (TakePictureRequest) first;
                ImageCaptureException imageCaptureException = (ImageCaptureException) second;
                // Exactly one callback must be set. If only b() is non-null, the error goes to the
                // captured callback's onError; if only c() is non-null, it goes to the saved
                // callback's onError. If both or neither are set, the method throws
                // IllegalStateException.
                boolean hasCapturedCallback = takePictureRequest.b() != null;
                boolean hasSavedCallback = takePictureRequest.c() != null;
                if (hasCapturedCallback && !hasSavedCallback) {
                    ImageCapture.OnImageCapturedCallback capturedCallback = takePictureRequest.b();
                    Objects.requireNonNull(capturedCallback);
                    capturedCallback.onError(imageCaptureException);
                    return;
                } else if (hasSavedCallback && !hasCapturedCallback) {
                    ImageCapture.OnImageSavedCallback savedCallback = takePictureRequest.c();
                    Objects.requireNonNull(savedCallback);
                    savedCallback.onError(imageCaptureException);
                    return;
                } else {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
            }
        }
    }
}
