package app.start;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class StartAvgDanceTextClickLambda implements tt.l_2 {
    public final StartAvgDanceActivity activity;
    public final c2.t1_2 pageIndex;

    public StartAvgDanceTextClickLambda(StartAvgDanceActivity startAvgDanceActivity, c2.t1_2 pageIndex) {
        this.activity = startAvgDanceActivity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object b(Object obj) {
        String link = (String) obj;
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        ut.n_2.e(link, "");
        if (this.pageIndex.s() == 0) {
            ExtensionsKt.openUrl(this.activity, link);
        }
        return et.i0_2.a;
    }
}
