/*
 * Attaches the adapter's player to the holder's PlayerView when run. It then reads the Uri of the
 * player's current item and compares it with mediaUri. Only when they differ does it pass a new
 * item built from mediaUri to the player and call a(), and it always ends with o(true).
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

        p6.a0_2 tl = exo.u();
        p6.q_2 cur = null;
        // curUri stays null when tl.p() is true, when the looked-up item is null, or when that
        // item's b field is null.
        if (!tl.p()) {
            int idx = exo.O();
            cur = tl.m(idx, exo.a, 0L).c;
        }
        Uri curUri = (cur != null && cur.b != null)
                ? cur.b.a
                : null;

        // Only reload when a different media item is requested.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(curUri, mediaUri)) {
            exo.i(p6.q_2.a(mediaUri));
            exo.a();
        }
        exo.o(true);
    }
}
