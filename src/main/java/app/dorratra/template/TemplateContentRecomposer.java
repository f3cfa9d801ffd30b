/*
 * Holds a pager state, page source, modifier and flags so that TemplatePagerKt.TemplateContent can
 * be called again with exactly these inputs.
 */
package app.dorratra.template;

import c2.u2_2;

public final class TemplateContentRecomposer implements kotlin.jvm.functions.Function2 {
    public final o1.s0_2 pagerState;
    public final TemplateListResponse pageSource;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;

    public TemplateContentRecomposer(o1.s0_2 pagerState, TemplateListResponse pageSource, androidx.compose.ui.d_2 modifier, int changedFlags) {
        this.pagerState = pagerState;
        this.pageSource = pageSource;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.j_2 composer2 = (c2.j_2) composer;
        ((Integer) changed).getClass();
        // The changed argument is ignored apart from a getClass() call that throws on null. The
        // stored flags get bit 1 set, so 4 becomes 5 before TemplateContent receives them.
        int updateChangedFlags = u2_2.d(this.changedFlags | 1);
        TemplatePagerKt.TemplateContent(this.pagerState, this.pageSource, this.modifier, composer2, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
