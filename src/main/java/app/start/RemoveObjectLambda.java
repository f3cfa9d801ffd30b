package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

public final class RemoveObjectLambda implements tt.p_2 {
    public final /* synthetic */ StartRemoveObjectActivity activity;
    public RemoveObjectLambda(StartRemoveObjectActivity startRemoveObjectActivity, int changed) {
        this.activity = startRemoveObjectActivity;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        this.activity.renderContent(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
