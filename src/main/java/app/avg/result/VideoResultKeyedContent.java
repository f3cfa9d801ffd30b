/*
 * Adapts the activity's LoadingIndicator into a two-argument callback that takes a composer. The
 * same key goes with every call, so the indicator can be invoked again with the same arguments.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

public final class VideoResultKeyedContent implements tt.p_2 {
    public final VideoResultActivity activity;
    public final int key;

    public VideoResultKeyedContent(VideoResultActivity videoResultActivity, int key) {
        this.activity = videoResultActivity;
        this.key = key;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        VideoResultActivity.Companion companion = VideoResultActivity.companion;
        // The key is OR-ed with 1 before going through c2.u2_2.d, so bit 0 is always set: key 4
        // becomes 5, and key 5 stays 5.
        this.activity.LoadingIndicator(c2.u2_2.d(this.key | 1), composer);
        return et.i0_2.a;
    }
}
