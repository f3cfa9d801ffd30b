/*
 * Holds a page source, modifier and flags so that TemplatePager can be called again with exactly
 * those inputs.
 */
package app.dorratra.template;

import c2.u2_2;

public final class TemplatePagerRecomposer implements kotlin.jvm.functions.Function2 {
    public final TemplateListResponse pageSource;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;

    public TemplatePagerRecomposer(TemplateListResponse pageSource, androidx.compose.ui.d_2 modifier, int changedFlags) {
        this.pageSource = pageSource;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.j_2 composer2 = (c2.j_2) composer;
        ((Integer) changed).getClass();
        // The changed argument is only touched by getClass(), which throws on null. The stored
        // flags get bit 1 set, so 2 becomes 3 before being passed on.
        int updateChangedFlags = u2_2.d(this.changedFlags | 1);
        TemplatePagerKt.TemplatePager(this.pageSource, this.modifier, composer2, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
