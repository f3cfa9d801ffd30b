/*
 * Draws the template list for the captured response by calling activity.ShowTemplateList on the
 * composer passed in.
 */
package app.dorratra.template;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivityPreviewContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateActivity activity;

    public final TemplateListResponse response;

    public ActivityPreviewContent(DorraTraTemplateActivity activity, TemplateListResponse response, int changed) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // The flag is fixed at u2_2.d(9), whatever changed value was given to the constructor,
        // because that value is not stored.
        int i = u2_2.d(9);
        activity.ShowTemplateList(response, composer, i);
        return kotlin.Unit.INSTANCE;
    }

}
