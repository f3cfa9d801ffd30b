/*
 * Captures every argument of one VideoOverlay call so that the call can be replayed later as a
 * Function2 that receives only a composer and a changed mask. invoke forwards the stored values
 * unchanged; only the stored flags are adjusted first.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import video.VideoPlayerController;

public final class VideoResultContent implements Function2 {
    /**
     * Holds the mask given at construction. invoke uses this mask, not the one it receives.
     */
    public final int flags;
    public final VideoResultActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final VideoPlayerController progressState;
    public final float progress;
    public final String label;
    public final Boolean selected;
    public final boolean visible;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;

    public VideoResultContent(VideoResultActivity videoResultActivity, androidx.compose.ui.Modifier modifier,
            VideoPlayerController videoPlayerController, float f2, String str, Boolean bool, boolean z,
            Function0 function0, Function0 function02, Function0 function03, int labelGroup) {
        this.activity = videoResultActivity;
        this.modifier = modifier;
        this.progressState = videoPlayerController;
        this.progress = f2;
        this.label = str;
        this.selected = bool;
        this.visible = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onDismiss = function03;
        this.flags = labelGroup;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and then ignored, so a null value there would throw.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        VideoResultActivity videoResultActivity = this.activity;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        // Bit 1 is always set on the stored flags before RecomposeScopeImplKt.updateChangedFlags processes them; for example, a
        // stored 6 becomes 7.
        videoResultActivity.VideoOverlay(this.modifier, this.progressState, this.progress, this.label, this.selected, this.visible, this.onPrimary, this.onSecondary, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
