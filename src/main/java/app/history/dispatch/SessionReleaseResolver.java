/*
 * Stores the given completer in the h2_2 session's k field while synchronized on its a field.
 * Before storing, it passes the check that k is still null to j5.h_2.f, then returns a label
 * containing the session's string form.
 */
package app.history.dispatch;

import x.h2_2;

public final class SessionReleaseResolver implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final Object session;

    public SessionReleaseResolver(Object obj) {
        this.session = obj;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        h2_2 captureSession = (h2_2) session;
        synchronized (captureSession.a) {
            j5.h_2.f("Release completer expected to be null", captureSession.k == null);
            captureSession.k = completer;
            return "Release[session=" + captureSession + "]";
        }
    }
}
