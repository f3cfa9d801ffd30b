package app.start;

import com.lansalix.ai.chat.ui.start.StartPEActivity;

public final class StartPEStepHandler implements kotlin.jvm.functions.Function0 {
    public final StartPEActivity activity;
    public final androidx.compose.runtime.MutableIntState stepState;
    public StartPEStepHandler(StartPEActivity activity, androidx.compose.runtime.MutableIntState intStateHolder) {
        this.activity = activity;
        this.stepState = intStateHolder;
    }

    // Advances to the next step, or navigates on once the second step is reached
    @Override
    public final Object invoke() {
        int initialIndex = StartPEActivity.INITIAL_INDEX;
        androidx.compose.runtime.MutableIntState intStateHolder = this.stepState;
        if (intStateHolder.getIntValue() == 1) {
            this.activity.navigateToNext();
        } else {
            intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
