/*
 * Stores the given completer in the CaptureSession's mReleaseCompleter field while synchronized on its mSessionLock.
 * Before storing, it passes the check that mReleaseCompleter is still null to Preconditions.checkState, then returns a label
 * containing the session's string form.
 */
package app.history.dispatch;

import androidx.camera.camera2.internal.CaptureSession;

public final class SessionReleaseResolver implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final Object session;

    public SessionReleaseResolver(Object obj) {
        this.session = obj;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        CaptureSession captureSession = (CaptureSession) session;
        synchronized (captureSession.mSessionLock) {
            androidx.core.util.Preconditions.checkState(captureSession.mReleaseCompleter == null, "Release completer expected to be null");
            captureSession.mReleaseCompleter = completer;
            return "Release[session=" + captureSession + "]";
        }
    }
}
