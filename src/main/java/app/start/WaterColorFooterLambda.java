package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class WaterColorFooterLambda implements tt.p_2 {
    public final StartWaterColorActivity activity;

    public WaterColorFooterLambda(StartWaterColorActivity startWaterColorActivity, int changed) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int style = StartWaterColorActivity.STYLE_DEFAULT;
        this.activity.AvgNewXmasStartContent(u2_2.d(9), composer);
        return et.i0_2.a;
    }
}
