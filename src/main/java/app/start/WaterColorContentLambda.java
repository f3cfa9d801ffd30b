package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class WaterColorContentLambda implements tt.p_2 {
    public final /* synthetic */ StartWaterColorActivity activity;
    public WaterColorContentLambda(StartWaterColorActivity startWaterColorActivity, int changed) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        this.activity.AvgStartContent(u2_2.d(9), composer);
        return et.i0_2.a;
    }
}
