/*
 * Forwards to activity.TemplatePager with the captured pager state and response, on the composer
 * passed in.
 */
package app.dorratra.template;


import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivityBottomContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateActivity activity;

    public final androidx.compose.foundation.pager.PagerState pagerState;

    public final TemplateListResponse response;

    public final int changed;

    public ActivityBottomContent(DorraTraTemplateActivity activity, androidx.compose.foundation.pager.PagerState pagerState, TemplateListResponse response, int changed) {
        this.activity = activity;
        this.pagerState = pagerState;
        this.response = response;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // changed | 1 forces the lowest bit before u2_2.d, so a stored 2 reaches it as 3, while an
        // odd value passes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        activity.TemplatePager(pagerState, response, composer, i);
        return kotlin.Unit.INSTANCE;
    }

}
