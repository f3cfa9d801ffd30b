/*
 * Draws one style entry by calling activity.StyleItem with the captured style and callback on the
 * composer passed in.
 */
package app.dorratra.template;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivityStyleContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateActivity activity;

    public final TemplateStyle style;

    public final kotlin.jvm.functions.Function1 callback;

    public ActivityStyleContent(DorraTraTemplateActivity activity, TemplateStyle style, kotlin.jvm.functions.Function1 callback, int changed) {
        this.activity = activity;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // The flag is always u2_2.d(9); the constructor's changed argument is not stored.
        int i = u2_2.d(9);
        activity.StyleItem(style, this.callback, composer, i);
        return kotlin.Unit.INSTANCE;
    }

}
