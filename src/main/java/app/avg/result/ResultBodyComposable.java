/*
 * Function2 that redraws one tab item by calling AvgVideoResultActivity.showTabItem with the
 * modifier, video meta, controller, title, option and click callback captured at construction. The
 * composer comes from the first argument. The second argument is unboxed as an Integer and
 * otherwise ignored. The flags sent on are the stored changed value with bit 0 set, passed through
 * c2.u2_2.d.
 */
package app.avg.result;

import c2.Composer;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import choice.Option;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import video.VideoPlayerController;

public final class ResultBodyComposable implements Function2 {
    public final AvgVideoResultActivity activity;
    /**
     * Flags captured from the original call. invoke ORs in 1 before forwarding them, so a stored 4
     * is sent as 5 and a stored 5 stays 5.
     */
    public final int changed;
    public final VideoPlayerController callback;
    public final Function1 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final ResultMeta.VideoMeta sectionState;
    public final String title;
    public final Option uiState;

    public ResultBodyComposable(
            AvgVideoResultActivity avgVideoResultActivity, androidx.compose.ui.d_2 modifier,
            ResultMeta.VideoMeta videoMeta, VideoPlayerController controller, String title,
            Option option,
            Function1 function1, int changed) {
        this.activity = avgVideoResultActivity;
        this.modifier = modifier;
        this.sectionState = videoMeta;
        this.callback = controller;
        this.title = title;
        this.uiState = option;
        this.onClick = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        this.activity.showTabItem(this.modifier, this.sectionState, this.callback, this.title, this.uiState, this.onClick,
                composer,
                c2.u2_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
