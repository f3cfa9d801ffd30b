package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class AvgDanceStartBody implements tt.p_2 {
    public final StartAvgDanceActivity activity;
    public final int step;
    public final int mode;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public AvgDanceStartBody(StartAvgDanceActivity startAvgDanceActivity, int step, int mode, androidx.compose.ui.d_2 modifier, int changed) {
        this.activity = startAvgDanceActivity;
        this.step = step;
        this.mode = mode;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
        int updatedChanged = u2_2.d(this.changed | 1);
        activity.PageContent(this.step, this.mode, updatedChanged, this.modifier, composer);
        return et.i0_2.a;
    }
}
