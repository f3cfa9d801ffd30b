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
        androidx.compose.foundation.pager.PagerScope horizontalPager = (androidx.compose.foundation.pager.PagerScope) pagerScope;
        int index2 = (Integer) index;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(horizontalPager, "$this$HorizontalPager");
        Context context = (Context) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The page index is used directly as a position in getCategories(), so every index the
        // pager hands in must be valid for that list.
        TemplateCategory category = (TemplateCategory) this.pageSource.getCategories().get(index2);
        String language = (String) composer2.consume(LanguageLocals.LocalLanguage);
        androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
        androidx.compose.ui.Modifier gridModifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0F);
        float spacing = 12;
        // The same spacing of 12 is used for both axes of the grid.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = app.ui.compose.JvmCompose.spacedBy(spacing);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = app.ui.compose.JvmCompose.spacedBy(spacing);
        androidx.compose.foundation.layout.PaddingValues contentPadding = app.ui.compose.JvmCompose.paddingValues(0.0F, 0.0F, 0.0F, 160);
        // Bitwise | evaluates all three checks. The grid content is rebuilt when the category, the
        // language or the context changes, so a language switch rebuilds the items.
        boolean inputsChanged = composer2.changed(category) | composer2.changedInstance(language) | composer2.changed(context);
        Object gridContent = composer2.rememberedValue();
        if (inputsChanged || gridContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            gridContent = new TemplateGridContent(category, language, context);
            composer2.updateRememberedValue(gridContent);
        }
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, vertical, horizontal, null, false, null, (kotlin.jvm.functions.Function1) gridContent, composer2, 1772592, 0, (404) | 512);
        return kotlin.Unit.INSTANCE;
    }
}
