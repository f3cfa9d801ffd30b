/*
 * Static helpers that each pass one int to a platform builder: the video frames played on a
 * playback metrics builder, or the flags on a content info builder.
 */
package androidx.core.content;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class BuilderCompat {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder,
                                            int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void setFlags(ContentInfo.Builder builder,
                                int i) {
        builder.setFlags(i);
    }
}
