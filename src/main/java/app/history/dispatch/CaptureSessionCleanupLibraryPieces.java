/*
 * The other role of CaptureSessionCleanup, which ran CameraX's ProcessingCaptureSession
 * deInitSession step (the library's own runnable, ProcessingCaptureSession and its Logger; an
 * internal of the served CameraX, merged in by the minifier). Kept here as it stood, out of the
 * build (see README): the served CameraX runs its own copy, and no code of the app builds the
 * runnable with a kind other than 0.
 */
package app.history.dispatch;

final class CaptureSessionCleanupLibraryPieces implements Runnable {
    public final Object target;

    CaptureSessionCleanupLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
                androidx.camera.camera2.internal.ProcessingCaptureSession captureSession = (androidx.camera.camera2.internal.ProcessingCaptureSession) this.target;
                // The log line comes before deInitSession(), so it is written even if it throws.
                androidx.camera.core.Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + captureSession.mInstanceId + ")");
                captureSession.mSessionProcessor.deInitSession();
                return;
    }
}
