/*
 * Renders one page of a horizontal pager. The page index picks a category from pageSource, and
 * that category, the current language and the Android Context are handed to a TemplateGridContent
 * that fills a grid. The grid is laid out with 16 of side padding, 12 of spacing between items and
 * 160 passed to its content padding.
 */
package app.dorratra.template;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.compose.LanguageLocals;

public final class TemplatePagerPage implements kotlin.jvm.functions.Function4 {
    public final TemplateListResponse pageSource;

    public TemplatePagerPage(TemplateListResponse pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public final Object invoke(Object pagerScope, Object index, Object composer, Object changed) {
        o1.l0_2 horizontalPager = (o1.l0_2) pagerScope;
        int index2 = (Integer) index;
        c2.j_2 composer2 = (c2.j_2) composer;
        ((Integer) changed).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(horizontalPager, "$this$HorizontalPager");
        Context context = (Context) composer2.d(AndroidCompositionLocals_androidKt.b_4);
        // The page index is used directly as a position in getTemplates(), so every index the
        // pager hands in must be valid for that list.
        TemplateCategory category = (TemplateCategory) this.pageSource.getTemplates().get(index2);
        String language = (String) composer2.d(LanguageLocals.LocalLanguage);
        l1.b_2 columns = new l1.b_2(2);
        androidx.compose.ui.d_2 gridModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.a,
                16, 0.0F, 2);
        float spacing = 12;
        // The same spacing of 12 is used for both axes of the grid.
        j1.d_2.i_2 horizontal = j1.d_2.g(spacing);
        j1.d_2.i_2 vertical = j1.d_2.g(spacing);
        j1.u0_2 contentPadding = androidx.compose.foundation.layout.f_2.b(0.0F, 0.0F, 0.0F, 160, 7);
        // Bitwise | evaluates all three checks. The grid content is rebuilt when the category, the
        // language or the context changes, so a language switch rebuilds the items.
        boolean inputsChanged = composer2.C(category) | composer2.N(language) | composer2.C(context);
        Object gridContent = composer2.A();
        if (inputsChanged || gridContent == c2.j_2.a_2.a) {
            gridContent = new TemplateGridContent(category, language, context);
            composer2.t(gridContent);
        }
        l1.k_2.b(columns, gridModifier, null, contentPadding, vertical, horizontal, null, false, (kotlin.jvm.functions.Function1) gridContent, composer2, 1772592, 404);
        return kotlin.Unit.INSTANCE;
    }
}
