/*
 * Calls activity.renderContent with u2_2.d(1) and the composer passed in. The constructor's
 * changed argument is not stored, so the flag never varies.
 */
package app.dorratra.template;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivityBarContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateActivity activity;

    public ActivityBarContent(DorraTraTemplateActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;

        int initFlag = DorraTraTemplateActivity.initFlag;
        int i = u2_2.d(1);
        activity.renderContent(i, composer);
        return kotlin.Unit.INSTANCE;
    }
}
