/*
 * Emits the feedback row under a video result. The row is shown at full value only when an overlay
 * is selected and the player state reports true. It forwards the selection, the outlined flag and
 * three actions to FeedbackButtons.feedbackRow.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import video.VideoPlayerController;

public final class ResultContentComposable implements kotlin.jvm.functions.Function2 {
    public final boolean overlaySelected;
    public final VideoPlayerController model;
    public final Boolean selected;
    public final boolean outlined;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ResultContentComposable(boolean overlaySelected, VideoPlayerController videoPlayerController, Boolean selected,
            boolean outlined, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onDismiss) {
        this.overlaySelected = overlaySelected;
        this.model = videoPlayerController;
        this.selected = selected;
        this.outlined = outlined;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        // When the check on the flag argument fails, H is called and nothing is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // f is 1.0f only when overlaySelected is true and the player's loadState passes the
            // comparison with Boolean.TRUE; otherwise it is 0.0f. With overlaySelected false, the
            // result is always 0.0f and the player state is not read, because && short-circuits.
            float f = this.overlaySelected && kotlin.jvm.internal.Intrinsics.areEqual(this.model.getState().getState().getValue().getLoadState(), Boolean.TRUE) ? 1.0f : 0.0f;
            // The second and third arguments are fixed at true and false here, unlike
            // ResultBlockComposable, which passes its own fields.
            FeedbackButtons.feedbackRow(app.ui.compose.JvmCompose.padding(androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.ui.Modifier.Companion, f), 0.0f, 8),
                    true, false, this.selected, this.outlined, this.onPrimary, this.onSecondary, this.onDismiss, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
