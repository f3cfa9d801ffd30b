/*
 * Builds one pager page. The page index picks a TemplateCategory from the response, and androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid
 * is then called with a handler bound to that category and the activity. It also gets an androidx.compose.foundation.lazy.grid.GridCells.Fixed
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // The index comes from the second argument; an index outside getTemplates() makes List.get
        // throw IndexOutOfBoundsException.
        TemplateCategory category = (TemplateCategory) response.getTemplates().get(i);
        androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
        androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0F);
        float spacing = 12;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.ui.compose.JvmCompose.spacedBy(spacing);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement2 = app.ui.compose.JvmCompose.spacedBy(spacing);
        boolean changed = composer.changed(category);
        DorraTraTemplateActivity activity = this.activity;
        boolean changed2 = changed | composer.changed(activity);
        Object obj = composer.rememberedValue();
        // The TemplateHandler is reused from composer.A(). It is rebuilt only when the category or
        // activity has changed, or when the slot holds c2.j_2.a_2.a.
        if (changed2 || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            obj = new TemplateHandler(1, category, activity);
            composer.updateRememberedValue(obj);
        }
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, null, null, false, arrangement2, arrangement, null, false, null, (kotlin.jvm.functions.Function1) obj, composer, 1769520, 0, (412) | 512);

        return kotlin.Unit.INSTANCE;
    }

}
