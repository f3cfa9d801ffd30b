/*
 * Resets one piece of UI state on a compose activity, with labelGroup choosing which kind. Group 0
 * clears a video result activity's overlay text, and any other group hides a logo result
 * activity's save dialog. The activity must be the type its group expects, or the cast throws.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityStateResetter implements Function0 {
    public final BaseComposeGenerateActivity activity;
    public final int labelGroup;

    public ActivityStateResetter(BaseComposeGenerateActivity baseComposeGenerateActivity, int labelGroup) {
        this.labelGroup = labelGroup;
        this.activity = baseComposeGenerateActivity;
    }

    @Override
    public final Object invoke() {
        int labelGroup = this.labelGroup;
        BaseComposeGenerateActivity activity = this.activity;
        switch (labelGroup) {
            case 0:
                {
                    AvgVideoResultActivity avgActivity = (AvgVideoResultActivity) activity;
                    AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                    // Setting null, not an empty string, clears the overlay text.
                    avgActivity.getOverlayText().setValue(null);
                    return Unit.INSTANCE;
                }

            default:
                {
                    LogoResultActivity logoActivity = (LogoResultActivity) activity;
                    // Sets only this flag; nothing else on the activity changes.
                    logoActivity.showSaveDialog.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
