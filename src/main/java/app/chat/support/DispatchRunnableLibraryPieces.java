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
                    p6.a0_2 timeline = update.b.a;
                    // When p() on the player's current i0.a is false and p() on the new timeline
                    // is true, j0 and k0 are reset to -1 and 0.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.p()) {
                        // The timeline must be a y6.z0_2. The size equality between its i array
                        // and player.o is passed to ye.b_2.h, and each entry is then copied into
                        // the b field of the o element at the same index.
                        List list = Arrays.asList(((y6.z0_2) timeline).i);
                        ye.b_2.h(list.size() == player.o.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((androidx.media3.exoplayer.e_2.d_2) player.o.get(index)).b = (p6.a0_2) list.get(index);
                        }
                    }
                    // discontinuity starts true and positionUs starts at -9223372036854775807;
                    // both keep these values only on the J path.
                    boolean discontinuity = true;
                    long positionUs = -9223372036854775807L;
                    if (player.J) {
                        // Matching b and d against i0's b and s means the position did not move,
                        // so no discontinuity is reported.
                        if (update.b.b.equals(player.i0.b) && update.b.d == player.i0.s) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // timeline.g fills the shared player.n for the period uid, and the
                            // position is startUs plus that period's e. For example, startUs 5000
                            // with e 1000 gives 6000. When p() or b.b() is true, d is used as it
                            // is.
                            if (!timeline.p() && !update.b.b.b()) {
                                y6.x0_2 info = update.b;
                                f7.v_2.b_2 periodId = info.b;
                                long startUs = info.d;
                                Object uid = periodId.a;
                                p6.a0_2.b_2 period = player.n;
                                timeline.g(uid, period);
                                positionUs = startUs + period.e;
                            } else {
                                positionUs = update.b.d;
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
