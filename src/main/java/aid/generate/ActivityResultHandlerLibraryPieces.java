/*
 * The second role of ActivityResultHandler, which ran media3's own listener dispatch (a
 * ListenerSet.Event that hands a player session's state to each listener; an internal of the
 * served media3, merged in by the minifier). Kept here as it stood, out of the build (see README):
 * the served media3 runs its own copy, and no code of the app registers the handler as an event.
 */
package aid.generate;

final class ActivityResultHandlerLibraryPieces implements androidx.media3.common.util.ListenerSet.Event {
    public final Object host;

    ActivityResultHandlerLibraryPieces(Object host) {
        this.host = host;
    }

    @Override
    public final void invoke(Object image) {
        y6.x0_2 session = (y6.x0_2) this.host;
        p6.y_2.c_2 container = (p6.y_2.c_2) image;
        // The container receives session.i.d, so the host must be a y6.x0_2 for this call.
        container.c0(session.i.d);
    }
}
