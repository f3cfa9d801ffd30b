/*
 * Handles the end of playback: the player is reset, every MediaCallback in the shared registry
 * list is told of the completion, and then the pixel format of the MediaSurface's SurfaceView
 * holder is toggled. The registry and surface are fixed at construction, and the registry is the
 * same list the prepared and error listeners walk.
 */
package media;

import android.media.MediaPlayer;

import callback.MediaCallback;

import surface.MediaSurface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaListenerRegistry registry;
    public final MediaSurface surfaceHost;
    public CompletionListener(final MediaListenerRegistry registry, final MediaSurface surfaceHost) {
        this.registry = registry;
        this.surfaceHost = surfaceHost;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        final CopyOnWriteArrayList<MediaCallback>  mediaCallbackList = this.registry.listeners;
        // reset() puts the player back in its idle state before the callbacks run, so it has to be
        // given a data source and prepared again before it can play anything.
        mediaPlayer.reset();
        for (int i = 0; i < mediaCallbackList.size(); ++i) {
            final MediaCallback listener = mediaCallbackList.get(i);
            listener.onCompletion();
        }

        final MediaSurface surfaceHost = this.surfaceHost;

        // Switching the pixel format forces the surface to be recreated
        surfaceHost.surfaceView.getHolder().setFormat(-1);
        surfaceHost.surfaceView.getHolder().setFormat(-2);
    }
}
