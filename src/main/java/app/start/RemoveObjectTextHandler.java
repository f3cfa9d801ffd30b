package app.start;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

public final class RemoveObjectTextHandler implements tt.l_2 {
    public final StartRemoveObjectActivity activity;
    public final c2.t1_2 stepState;

    public RemoveObjectTextHandler(StartRemoveObjectActivity removeObjectActivity, c2.t1_2 intStateHolder) {
        this.activity = removeObjectActivity;
        this.stepState = intStateHolder;
    }

    @Override
    public final Object b(Object obj) {
        invoke((String) obj);
        return et.i0_2.a;
    }

    public final void invoke(String str) {
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        ut.n_2.e(str, "");
        if (stepState.s() == 0) {
            ExtensionsKt.openLink(activity, str);
        }
    }
}
