package app.start;

import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

public final class RemoveObjectNextStep implements tt.a_2 {
    public final StartRemoveObjectActivity activity;
    public final c2.t1_2 stepState;

    public RemoveObjectNextStep(StartRemoveObjectActivity removeObjectActivity, c2.t1_2 intStateHolder) {
        this.activity = removeObjectActivity;
        this.stepState = intStateHolder;
    }

    @Override
    public final Object c() {
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        c2.t1_2 step = stepState;
        // The second page leaves the start flow, earlier pages advance
        if (step.s() == 1) {
            activity.navigateAfterStart();
        } else {
            step.g(step.s() + 1);
        }
        return et.i0_2.a;
    }
}
