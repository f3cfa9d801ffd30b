/*
 * Holds a pager state, page source, modifier and flags so that TemplatePagerKt.TemplateContent can
 * be called again with exactly these inputs.
 */
package app.dorratra.template;


public final class TemplateContentRecomposer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final TemplateListResponse pageSource;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public TemplateContentRecomposer(androidx.compose.foundation.pager.PagerState pagerState, TemplateListResponse pageSource, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.pagerState = pagerState;
        this.pageSource = pageSource;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The changed argument is ignored apart from a getClass() call that throws on null. The
        // stored flags get bit 1 set, so 4 becomes 5 before TemplateContent receives them.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TemplatePagerKt.TemplateContent(this.pagerState, this.pageSource, this.modifier, composer2, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
