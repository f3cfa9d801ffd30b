package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

/**
 * Returns the id of the given TemplateStyle after reading DorraTraTemplateActivity.initFlag; an
 * argument that is not a TemplateStyle fails the cast.
 */
public final class ActivityStyleLabelSelector implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object p0) {
        TemplateStyle style = (TemplateStyle) p0;
        int initFlag = DorraTraTemplateActivity.initFlag;
        return style.getId();
    }

}
