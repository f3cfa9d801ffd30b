package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

import java.util.Map;

public final class StartAvgDanceFooterLambda implements tt.p_2 {
    public final StartAvgDanceActivity activity;
    public final Map pages;
    public final int pageCount;

    public StartAvgDanceFooterLambda(StartAvgDanceActivity startAvgDanceActivity, Map pages, int pageCount, int changed) {
        this.activity = startAvgDanceActivity;
        this.pages = pages;
        this.pageCount = pageCount;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        this.activity.PageContent(this.pages, this.pageCount, composer, u2_2.d(4103));
        return et.i0_2.a;
    }
}
