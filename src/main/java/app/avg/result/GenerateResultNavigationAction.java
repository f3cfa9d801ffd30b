/*
 * Runs a regenerate step for one of two activities sharing BaseComposeGenerateActivity, selected
 * by type. Type 0 starts generation on the video result screen. Any other type resets the logo
 * state and then regenerates the logo.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class GenerateResultNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final BaseComposeGenerateActivity activity;

    public GenerateResultNavigationAction(BaseComposeGenerateActivity baseComposeGenerateActivity, int type) {
        this.type = type;
        this.activity = baseComposeGenerateActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
                // Type 0 requires an AvgVideoResultActivity; a different subclass throws
                // ClassCastException.
                AvgVideoResultActivity activity = (AvgVideoResultActivity) this.activity;
                activity.onStartGeneration();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LogoResultActivity activity = (LogoResultActivity) this.activity;
                int requestCode = LogoResultActivity.requestCode;
                // The reset runs before regenerate so that the new generation starts from a
                // cleared state rather than the previous result.
                activity.getLogoViewModel().state.reset();
                activity.regenerate();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
