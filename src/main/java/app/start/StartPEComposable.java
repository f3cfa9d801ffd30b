package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartPEActivity;

public final class StartPEComposable implements tt.p_2 {

    public final StartPEActivity activity;

    public StartPEComposable(StartPEActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int stability = StartPEActivity.STABILITY;
        int changed = u2_2.d(9);
        this.activity.renderHrStartContent(changed, composer);
        return et.i0_2.a;
    }
}
