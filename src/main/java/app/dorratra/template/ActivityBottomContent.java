/*
 * Forwards to activity.TemplatePager with the captured pager state and response, on the composer
 * passed in.
 */
package app.dorratra.template;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivityBottomContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateActivity activity;

    public final o1.s0_2 pagerState;

    public final TemplateListResponse response;

    public final int changed;

    public ActivityBottomContent(DorraTraTemplateActivity activity, o1.s0_2 pagerState, TemplateListResponse response, int changed) {
        this.activity = activity;
        this.pagerState = pagerState;
        this.response = response;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // changed | 1 forces the lowest bit before u2_2.d, so a stored 2 reaches it as 3, while an
        // odd value passes through unchanged.
        int i = u2_2.d(changed | 1);
        activity.TemplatePager(pagerState, response, composer, i);
        return kotlin.Unit.INSTANCE;
    }

}
