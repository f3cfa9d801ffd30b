/*
 * Wraps the activity's renderBody as a Function2 so it can be recomposed from just a composer and
 * a changed mask, using the mask stored at construction.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoResultRefresher implements Function2 {
    public final AvgVideoResultActivity activity;
    public final int flags;

    public VideoResultRefresher(AvgVideoResultActivity avgVideoResultActivity, int labelGroup) {
        this.activity = avgVideoResultActivity;
        this.flags = labelGroup;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        AvgVideoResultActivity avgVideoResultActivity = this.activity;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
        // Bit 1 is forced on the stored flags before updateChangedFlags; the mask given to invoke is
        // ignored.
        avgVideoResultActivity.renderBody(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
