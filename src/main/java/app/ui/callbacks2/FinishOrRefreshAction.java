/*
 * No-argument callback for a BaseComposeGenerateActivity. When shouldShowResult returns true, it
 * finishes the activity. Otherwise it hides the error and calls finishGeneration(true).
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;

public final class FinishOrRefreshAction implements kotlin.jvm.functions.Function0 {
    public final BaseComposeGenerateActivity baseComposeGenerateActivity;

    @Override
    public final Object invoke() {
        BaseComposeGenerateActivity baseComposeGenerateActivity2 = this.baseComposeGenerateActivity;
        if (baseComposeGenerateActivity2.shouldShowResult()) {
            this.baseComposeGenerateActivity.finish();
        } else {
            // The error is hidden first, so it is already hidden when finishGeneration runs.
            this.baseComposeGenerateActivity.setErrorVisible(false);
            this.baseComposeGenerateActivity.finishGeneration(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    public FinishOrRefreshAction(BaseComposeGenerateActivity baseComposeGenerateActivity2) {
        this.baseComposeGenerateActivity = baseComposeGenerateActivity2;
    }
}
