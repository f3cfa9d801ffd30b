package app.start;

import com.lansalix.ai.chat.ui.start.StartAidActivity;

import app.chat.support.ExtensionsKt;

public final class StartAidLinkHandler implements tt.l_2 {
    public final StartAidActivity activity;
    public final c2.t1_2 state;

    public StartAidLinkHandler(StartAidActivity activity, c2.t1_2 state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        String url = (String) obj;
        int stability = StartAidActivity.STABILITY;
        ut.n_2.e(url, "");
        if (this.state.s() == 0) {
            ExtensionsKt.openUrl(this.activity, url);
        }
        return et.i0_2.a;
    }
}
