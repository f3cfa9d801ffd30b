/*
 * The other role of CaptureSessionCleanup, which ran CameraX's ProcessingCaptureSession
 * deInitSession step (the library's own runnable, under the short names x.d3_2 and e0.r0_2; an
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
                x.d3_2 captureSession = (x.d3_2) this.target;
                // The log line comes before d(), so it is written even if d() throws.
                e0.r0_2.a("ProcessingCaptureSession", "== deInitSession (id=" + captureSession.m + ")");
                captureSession.a.d();
                return;
    }
}
