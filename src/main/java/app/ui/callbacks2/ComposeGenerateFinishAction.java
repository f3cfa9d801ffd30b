/*
 * Stops the current generation on the held activity, then either finishes the activity or resets
 * its views to the input, depending on shouldShowResult().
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
        // stopGeneration always runs first (the progress sheet and its cancel control go with
        // the generating flag); when shouldShowResult() is false, the activity stays open with
        // its views reset to the input.
        baseComposeGenerateActivity.stopGeneration();
        if (baseComposeGenerateActivity.shouldShowResult()) {
            baseComposeGenerateActivity.finish();
        } else {
            baseComposeGenerateActivity.onGenerationReset();
        }
        return Unit.INSTANCE;
    }
}
