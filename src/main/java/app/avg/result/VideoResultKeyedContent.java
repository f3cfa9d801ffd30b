/*
 * Adapts the activity's LoadingIndicator into a two-argument callback that takes a composer. The
 * same key goes with every call, so the indicator can be invoked again with the same arguments.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

public final class VideoResultKeyedContent implements kotlin.jvm.functions.Function2 {
    public final VideoResultActivity activity;
    public final int key;

    public VideoResultKeyedContent(VideoResultActivity videoResultActivity, int key) {
        this.activity = videoResultActivity;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        // The key is OR-ed with 1 before going through updateChangedFlags, so bit 0 is always set: key 4
        // becomes 5, and key 5 stays 5.
        this.activity.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return kotlin.Unit.INSTANCE;
    }
}
