package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class StartAvgDanceContentLambda implements tt.p_2 {
    public final StartAvgDanceActivity activity;

    public StartAvgDanceContentLambda(StartAvgDanceActivity startAvgDanceActivity, int changed) {
        this.activity = startAvgDanceActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        this.activity.StartContent(u2_2.d(9), composer);
        return et.i0_2.a;
    }
}
