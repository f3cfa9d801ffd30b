/*
 * Stops the current generation on the held activity, then either finishes the activity or restores
 * its input, depending on onResultFinish().
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeGenerateFinishAction implements Function0 {
    public final BaseComposeGenerateActivity activity;

    public ComposeGenerateFinishAction(BaseComposeGenerateActivity baseComposeGenerateActivity) {
        this.activity = baseComposeGenerateActivity;
    }

    @Override
    public final Object invoke() {
        final BaseComposeGenerateActivity baseComposeGenerateActivity = this.activity;
        // stopGenerating always runs first; when onResultFinish() returns false, the activity
        // stays open with its input restored and the cancel control hidden.
        baseComposeGenerateActivity.stopGenerating();
        if (baseComposeGenerateActivity.onResultFinish()) {
            baseComposeGenerateActivity.finish();
        } else {
            baseComposeGenerateActivity.restoreInput(true);
            baseComposeGenerateActivity.setCancelVisible(false);
        }
        return Unit.INSTANCE;
    }
}
