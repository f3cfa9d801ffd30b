/*
 * The other kind of DispatchRunnable, which ran media3 ExoPlayer's own playback-info update (under
 * short names: e_2 the player, g_2.d_2 the update; a library internal merged in by the minifier).
 * Kept here as it stood, out of the build (see README): the served library runs its own copy, and
 * no code of the app posts this kind.
 */
package app.chat.support;

import java.util.Arrays;
import java.util.List;

final class DispatchRunnableLibraryPieces implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    DispatchRunnableLibraryPieces(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                final androidx.media3.exoplayer.e_2 player = (androidx.media3.exoplayer.e_2) target;
                final androidx.media3.exoplayer.g_2.d_2 update = (androidx.media3.exoplayer.g_2.d_2) extra;
                // The new H is kept, and the main work waits until it reaches exactly 0. For
                // example, H of 2 with c of 1 leaves 1, and nothing more happens on this run.
                int pendingAcks = player.H -= update.c;
                // This runs even when H is not yet zero, so the update that finally brings H to
                // zero still sees J and I.
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (pendingAcks == 0) {
                    androidx.media3.common.Timeline timeline = update.b.timeline;
                    // When isEmpty() on the player's current i0.timeline is false and isEmpty() on the new timeline
                    // is true, j0 and k0 are reset to -1 and 0.
                    if (!player.i0.timeline.isEmpty() && timeline.isEmpty()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline must be a PlaylistTimeline. The size equality between its timelines array
                        // and player.o is passed to Assertions.checkState, and each entry is then copied into
                        // the b field of the o element at the same index.
                        List list = Arrays.asList(((androidx.media3.exoplayer.PlaylistTimeline) timeline).timelines);
                        androidx.media3.common.util.Assertions.checkState(list.size() == player.o.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((androidx.media3.exoplayer.e_2.d_2) player.o.get(index)).b = (androidx.media3.common.Timeline) list.get(index);
                        }
                    }
                    // discontinuity starts true and positionUs starts at -9223372036854775807;
                    // both keep these values only on the J path.
                    boolean discontinuity = true;
                    long positionUs = -9223372036854775807L;
                    if (player.J) {
                        // Matching periodId and discontinuityStartPositionUs against i0's periodId and positionUs means the position did not move,
                        // so no discontinuity is reported.
                        if (update.b.periodId.equals(player.i0.periodId) && update.b.discontinuityStartPositionUs == player.i0.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // timeline.getPeriodByUid fills the shared player.n for the period uid, and the
                            // position is startUs plus that period's positionInWindowUs. For example, startUs 5000
                            // with positionInWindowUs 1000 gives 6000. When isEmpty() or periodId.isAd() is true, discontinuityStartPositionUs is used as it
                            // is.
                            if (!timeline.isEmpty() && !update.b.periodId.isAd()) {
                                androidx.media3.exoplayer.PlaybackInfo info = update.b;
                                androidx.media3.exoplayer.source.MediaSource.MediaPeriodId periodId = info.periodId;
                                long startUs = info.discontinuityStartPositionUs;
                                Object uid = periodId.periodUid;
                                androidx.media3.common.Timeline.Period period = player.n;
                                timeline.getPeriodByUid(uid, period);
                                positionUs = startUs + period.positionInWindowUs;
                            } else {
                                positionUs = update.b.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // Cleared before x0, so a later update must raise J again.
                    player.J = false;
                    player.x0(update.b, 1, discontinuity, player.I, positionUs, -1, false);
                }
                return;
            }
        }
    }
}
