/*
 * Builds one pager page. The page index picks a TemplateCategory from the response, and l1.k_2.b
 * is then called with a handler bound to that category and the activity. It also gets an l1.b_2
 * built from 2, a modifier padded by 16 and two arrangements of 12.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

import app.ui.callbacks.TemplateHandler;

public final class TemplatePagerItem implements kotlin.jvm.functions.Function4 {

    public final TemplateListResponse response;

    public final DorraTraTemplateActivity activity;

    public TemplatePagerItem(TemplateListResponse response, DorraTraTemplateActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = (Integer) p1;
        c2.j_2 composer = (c2.j_2) p2;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // The index comes from the second argument; an index outside getTemplates() makes List.get
        // throw IndexOutOfBoundsException.
        TemplateCategory category = (TemplateCategory) response.getTemplates().get(i);
        l1.b_2 columns = new l1.b_2(2);
        androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.a,
                16, 0.0F, 2);
        float spacing = 12;
        j1.d_2.i_2 arrangement = j1.d_2.g(spacing);
        j1.d_2.i_2 arrangement2 = j1.d_2.g(spacing);
        boolean changed = composer.C(category);
        DorraTraTemplateActivity activity = this.activity;
        boolean changed2 = changed | composer.C(activity);
        Object obj = composer.A();
        // The TemplateHandler is reused from composer.A(). It is rebuilt only when the category or
        // activity has changed, or when the slot holds c2.j_2.a_2.a.
        if (changed2 || obj == c2.j_2.a_2.a) {
            obj = new TemplateHandler(1, category, activity);
            composer.t(obj);
        }
        l1.k_2.b(columns, modifier, null, null, arrangement2, arrangement, null, false, (kotlin.jvm.functions.Function1) obj, composer, 1769520, 412);

        return kotlin.Unit.INSTANCE;
    }

}
