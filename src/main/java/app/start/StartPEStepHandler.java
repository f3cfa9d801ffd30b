package app.start;

import com.lansalix.ai.chat.ui.start.StartPEActivity;

public final class StartPEStepHandler implements tt.a_2 {
    public final StartPEActivity activity;
    public final c2.t1_2 stepState;
    public StartPEStepHandler(StartPEActivity activity, c2.t1_2 intStateHolder) {
        this.activity = activity;
        this.stepState = intStateHolder;
    }

    // Advances to the next step, or navigates on once the second step is reached
    @Override
    public final Object c() {
        int initialIndex = StartPEActivity.INITIAL_INDEX;
        c2.t1_2 intStateHolder = this.stepState;
        if (intStateHolder.s() == 1) {
            this.activity.navigateToNext();
        } else {
            intStateHolder.g(intStateHolder.s() + 1);
        }
        return et.i0_2.a;
    }
}
