/*
 * Runnable that hands its second object to its first, chosen by kind: kind 0 passes an ImageProxy
 * to the capture request's e through a(), and any other kind passes a TransformationInfo to a
 * TransformationInfoListener.
 */
package androidx.camera.core;

public final class ImageCaptureDispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageCaptureDispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // first and second are cast according to kind, so the constructor arguments must match the
        // kind or run() throws ClassCastException.
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ImageCapture.ImageCaptureRequest imageCaptureRequest = (ImageCapture.ImageCaptureRequest) first;
                ImageProxy imageProxy = (ImageProxy) second;
                imageCaptureRequest.e.a(imageProxy);
                return;
            default:
                ((SurfaceRequest.TransformationInfoListener) first).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) second);
                return;
        }
    }
}
