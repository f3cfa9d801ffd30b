package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class WaterColorSetupLambda implements tt.p_2 {
    public final StartWaterColorActivity activity;

    public WaterColorSetupLambda(StartWaterColorActivity startWaterColorActivity, int i) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int updatedChanged;
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        updatedChanged = u2_2.d(9);
        activity.WaterColorStartContent(updatedChanged, composer);
        return et.i0_2.a;
    }
}
