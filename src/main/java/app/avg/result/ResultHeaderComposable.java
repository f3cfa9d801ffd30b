/*
 * Shows the video player for a result inside a 12-unit padded modifier. The player controller and
 * the title are passed through unchanged.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import video.VideoPlayerController;
import video.VideoPlayerKt;

public final class ResultHeaderComposable implements kotlin.jvm.functions.Function2 {
    public final VideoPlayerController model;
    public final String title;

    public ResultHeaderComposable(VideoPlayerController videoPlayerController, String title) {
        this.model = videoPlayerController;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        // When the check on the flag argument fails, H is called and the player is not emitted for
        // this pass.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape padding = app.ui.compose.JvmCompose.RoundedCornerShape(12);
            // The flag 3142 is constant and does not depend on the incoming integer.
            VideoPlayerKt.showVideoPlayer(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion, padding), this.model, this.title, composer, 3142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
