/*
 * Next-button action that shares the step state with the remove-object start screen. At step 1 it
 * calls navigateAfterStart on the activity; otherwise it adds 1 to the step, so 0 becomes 1 and
 * the next press navigates.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

public final class RemoveObjectNextStep implements kotlin.jvm.functions.Function0 {
    public final StartRemoveObjectActivity activity;
    public final androidx.compose.runtime.MutableIntState stepState;

    public RemoveObjectNextStep(StartRemoveObjectActivity removeObjectActivity, androidx.compose.runtime.MutableIntState intStateHolder) {
        this.activity = removeObjectActivity;
        this.stepState = intStateHolder;
    }

    @Override
    public final Object invoke() {
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        androidx.compose.runtime.MutableIntState step = stepState;
        // The second page leaves the start flow, earlier pages advance
        if (step.getIntValue() == 1) {
            activity.navigateAfterStart();
        } else {
            step.setIntValue(step.getIntValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
