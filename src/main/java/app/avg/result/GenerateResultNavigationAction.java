/*
 * Runs a regenerate step for one of two activities sharing BaseComposeGenerateActivity, selected
 * by type. Type 0 starts generation on the video result screen. Any other type resets the logo
 * state and then regenerates the logo.
 * That kind was written against another version's LogoResultActivity and stands in
 * GenerateResultNavigationActionOtherVersionKinds.java, out of the build.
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
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                // Type 0 requires an AvgVideoResultActivity; a different subclass throws
                // ClassCastException.
                AvgVideoResultActivity activity = (AvgVideoResultActivity) this.activity;
                activity.onStartGeneration();
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 (another version's logo regenerate: LogoResultActivity.getLogoViewModel,
            // regenerate, requestCode) stands in GenerateResultNavigationActionOtherVersionKinds.java.
        }
        return kotlin.Unit.INSTANCE;
    }
}
