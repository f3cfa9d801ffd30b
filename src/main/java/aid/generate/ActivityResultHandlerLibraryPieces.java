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
        androidx.media3.exoplayer.PlaybackInfo session = (androidx.media3.exoplayer.PlaybackInfo) this.host;
        androidx.media3.common.Player.Listener container = (androidx.media3.common.Player.Listener) image;
        // The container receives session.trackSelectorResult.tracks, so the host must be a PlaybackInfo for this call.
        container.onTracksChanged(session.trackSelectorResult.tracks);
    }
}
