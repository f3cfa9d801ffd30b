/*
 * The other role of VoiceChatPermissionCallback, which ran a media3 ExoPlayer listener event (the
 * library's own ListenerSet.Event, from androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener to
 * Player.Listener; an internal of the served Media3, merged in by the minifier). Kept here as it stood,
 * out of the build (see README): the served Media3 runs its own copy, and the app builds the
 * callback only as the voice chat permission result.
 */
package app.history.dispatch;

final class VoiceChatPermissionCallbackLibraryPieces implements androidx.media3.common.util.ListenerSet.Event {
    public final Object target;

    VoiceChatPermissionCallbackLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object o) {
        androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener listener = (androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) this.target;
        ((androidx.media3.common.Player.Listener) o).onMediaMetadataChanged(listener.this$0.mediaMetadata);
    }
}
