/*
 * Owns the single CopyOnWriteArrayList of MediaCallback objects that the prepared, completion and
 * error listeners read by index. Because the list is copy-on-write, each add or remove replaces
 * the backing array rather than changing it in place.
 */
package media;

import callback.MediaCallback;

import preview.MediaPreview.PlaybackListener;

import surface.MediaSurface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaListenerRegistry implements MessageType<MediaSurface> {
    public final CopyOnWriteArrayList<MediaCallback> listeners;

    public MediaListenerRegistry() {
        this.listeners = new CopyOnWriteArrayList<MediaCallback>();
    }

    // Removes the given listener, or all listeners when it is null
    public final void removeListener(final PlaybackListener playbackListener) {
        final CopyOnWriteArrayList<MediaCallback> listeners = this.listeners;
        if (playbackListener != null) {
            // remove matches by equals and drops only the first matching entry; a listener that is
            // not in the list leaves it unchanged.
            listeners.remove(playbackListener);
        }
        else {
            listeners.clear();
        }
    }
}
