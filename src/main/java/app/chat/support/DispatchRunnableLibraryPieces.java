/*
 * The other kind of DispatchRunnable, which ran media3 ExoPlayer's own playback-info update (under
 * ExoPlayerImpl and ExoPlayerImplInternal.PlaybackInfoUpdate; a library internal merged in by the minifier).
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
                final androidx.media3.exoplayer.ExoPlayerImpl player = (androidx.media3.exoplayer.ExoPlayerImpl) target;
                final androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate update = (androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate) extra;
                // The new pendingOperationAcks is kept, and the main work waits until it reaches exactly 0. For
                // example, 2 with operationAcks of 1 leaves 1, and nothing more happens on this run.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                // This runs even when the acks are not yet zero, so the update that finally brings them to
                // zero still sees pendingDiscontinuity and its reason.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    androidx.media3.common.Timeline timeline = update.playbackInfo.timeline;
                    // When isEmpty() on the player's current playbackInfo.timeline is false and isEmpty() on the new timeline
                    // is true, maskingWindowIndex and maskingWindowPositionMs are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline must be a PlaylistTimeline. The size equality between its timelines array
                        // and player.mediaSourceHolderSnapshots is passed to Assertions.checkState, and each entry then goes to
                        // updateTimeline of the snapshot at the same index.
                        List list = Arrays.asList(((androidx.media3.exoplayer.PlaylistTimeline) timeline).timelines);
                        androidx.media3.common.util.Assertions.checkState(list.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).updateTimeline((androidx.media3.common.Timeline) list.get(index));
                        }
                    }
                    // discontinuity starts true and positionUs starts at -9223372036854775807;
                    // both keep these values only on the pendingDiscontinuity path.
                    boolean discontinuity = true;
                    long positionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // Matching periodId and discontinuityStartPositionUs against playbackInfo's periodId and positionUs means the position did not move,
                        // so no discontinuity is reported.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // timeline.getPeriodByUid fills the shared player.period for the period uid, and the
                            // position is startUs plus that period's positionInWindowUs. For example, startUs 5000
                            // with positionInWindowUs 1000 gives 6000. When isEmpty() or periodId.isAd() is true, discontinuityStartPositionUs is used as it
                            // is.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                androidx.media3.exoplayer.PlaybackInfo info = update.playbackInfo;
                                androidx.media3.exoplayer.source.MediaSource.MediaPeriodId periodId = info.periodId;
                                long startUs = info.discontinuityStartPositionUs;
                                Object uid = periodId.periodUid;
                                androidx.media3.common.Timeline.Period period = player.period;
                                timeline.getPeriodByUid(uid, period);
                                positionUs = startUs + period.positionInWindowUs;
                            } else {
                                positionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // Cleared before updatePlaybackInfo, so a later update must raise pendingDiscontinuity again.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, discontinuity, player.pendingDiscontinuityReason, positionUs, -1, false);
                }
                return;
            }
        }
    }
}
