/*
 * Attaches the adapter's player to the holder's PlayerView when run. It then reads the Uri of the
 * player's current item and compares it with mediaUri. Only when they differ does it pass a new
 * item built from mediaUri to the player and prepare it, and it always ends with playWhenReady
 * set to true.
 */
package app.billing2;

import android.net.Uri;

import androidx.media3.ui.PlayerView;

import app.ui.binding.PlayerHolder;

public final class PlayerViewBinder implements Runnable {
    public final /* synthetic */ PlayerHolder holder;
    public final /* synthetic */ BillingVideoAdapter adapter;
    public final /* synthetic */ Uri mediaUri;

    public PlayerViewBinder(PlayerHolder holder, BillingVideoAdapter adapter, Uri mediaUri) {
        this.holder = holder;
        this.adapter = adapter;
        this.mediaUri = mediaUri;
    }

    @Override
    public final void run() {
        ((PlayerView) holder.playerView).setPlayer(adapter.player);
        androidx.media3.exoplayer.ExoPlayer exo = adapter.player;
        exo.getClass();

        // curUri stays null when the timeline is empty, when the current item is null, or when that
        // item has no local configuration.
        androidx.media3.common.MediaItem cur = exo.getCurrentMediaItem();
        Uri curUri = (cur != null && cur.localConfiguration != null)
                ? cur.localConfiguration.uri
                : null;

        // Only reload when a different media item is requested.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(curUri, mediaUri)) {
            exo.setMediaItem(androidx.media3.common.MediaItem.fromUri(mediaUri));
            exo.prepare();
        }
        exo.setPlayWhenReady(true);
    }
}
