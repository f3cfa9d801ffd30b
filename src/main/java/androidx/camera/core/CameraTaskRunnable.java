/*
 * Packs several short camera callbacks into one Runnable, chosen by an integer mode and run with
 * two untyped objects that each branch casts to its own types. Modes 0 and 3 hand an image reader
 * to an availability listener. Mode 1 pushes one image through a capture processing pipeline. Mode
 * 2 reports a finished save to an ImageSaver's h, and every other mode fails an image capture
 * callback. ImageSaveRunnable posts mode 2 after a successful save.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.Collections;

public final class CameraTaskRunnable implements Runnable {
    public final int mode;
    public final Object receiver;
    public final Object argument;

    /**
     * Callers must pair each mode with matching receiver and argument types; a mismatch shows up
     * only when run() executes, as a ClassCastException.
     */
    public CameraTaskRunnable(int mode, Object receiver, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean closed;
        int taskMode = this.mode;
        final Object first = this.receiver;
        Object second = this.argument;
        // Each mode runs a different small camera task on the given receiver and argument.
        switch (taskMode) {
            case 0:
                AndroidImageReaderProxy androidImageReaderProxy = (AndroidImageReaderProxy) first;
                ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) second;
                // getClass() here only forces a NullPointerException when the reader is null,
                // before the listener is called.
                androidImageReaderProxy.getClass();
                onImageAvailableListener.a(androidImageReaderProxy);
                return;
            case 1:
                CaptureProcessorPipeline captureProcessorPipeline = (CaptureProcessorPipeline) first;
                ImageProxy imageProxy = (ImageProxy) second;
                // The flag i is read under the lock object h so that the check sees writes made by
                // other threads holding h; when i is set, the whole processing block is skipped.
                synchronized (captureProcessorPipeline.h) {
                    closed = captureProcessorPipeline.i;
                }
                if (!closed) {
                    Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
                    captureProcessorPipeline.g.getClass();
                    // Only the first key of the map reached through g.a().a is used. If that map
                    // is empty, next() throws NoSuchElementException outside the try, and then
                    // neither the flag reset nor e() below runs.
                    String key = (String) captureProcessorPipeline.g.a().a.keySet().iterator().next();
                    // The value stored under that key must be a non-null Integer; it becomes the
                    // single id of the bundle.
                    int tagValue = (Integer) captureProcessorPipeline.g.a().a(key);
                    SettableImageProxy settableImageProxy = new SettableImageProxy(imageProxy, size, captureProcessorPipeline.g);
                    // g is cleared after it is handed to the wrapper, so this branch needs g set
                    // again before the next image; a null g fails at the getClass() call above.
                    captureProcessorPipeline.g = null;
                    // For example, with a key "k" mapped to 7, the bundle is built over the list
                    // [7] with key "k" and then receives the wrapped image through c.
                    SettableImageProxyBundle settableImageProxyBundle = new SettableImageProxyBundle(Collections.singletonList(Integer.valueOf(tagValue)), key);
                    settableImageProxyBundle.c(settableImageProxy);
                    // A failure in b.d is caught and its message passed to Logger.c, so execution
                    // continues to the flag reset instead of propagating.
                    try {
                        captureProcessorPipeline.b.d(settableImageProxyBundle);
                    } catch (Exception e) {
                        Logger.c("CaptureProcessorPipeline", "Post processing image failed! " + e.getMessage());
                    }
                }
                // j is cleared under the same lock whether or not the image was processed, and e()
                // is called only after that, so e() sees the cleared flag.
                synchronized (captureProcessorPipeline.h) {
                    captureProcessorPipeline.j = false;
                }
                captureProcessorPipeline.e();
                return;
            case 2:
                // Mode 2 passes a newly built OutputFileResults to the saver's h.a.
                ImageSaver imageSaver = (ImageSaver) first;
                ImageCapture.OutputFileResults results = new ImageCapture.OutputFileResults();
                imageSaver.h.a(results);
                return;
            case 3:
                // this$0 is the enclosing instance of the inner class ProcessingImageReader$2, so
                // the listener receives the outer reader rather than the inner object.
                ProcessingImageReader$2 processingImageReader$2 = (ProcessingImageReader$2) first;
                ((ImageReaderProxy.OnImageAvailableListener) second).a(processingImageReader$2.this$0);
                return;
            default:
                // Any mode other than 0 to 3 lands here, for example 4. The callback's b then
                // receives an ImageCaptureException with code 4 whose message embeds the
                // ImageCapture's toString text.
                ImageCapture imageCapture = (ImageCapture) first;
                ImageCapture.OnImageCapturedCallback onImageCapturedCallback = (ImageCapture.OnImageCapturedCallback) second;
                ImageCapture.Defaults defaults = ImageCapture.I;
                // getClass() here only forces a NullPointerException when imageCapture is null.
                imageCapture.getClass();
                onImageCapturedCallback.b(new ImageCaptureException(4, "Not bound to a valid Camera [" + imageCapture + "]", null));
                return;
        }
    }
}
