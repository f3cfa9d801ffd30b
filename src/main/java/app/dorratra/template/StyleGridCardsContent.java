/*
 * Calls DorraTraTemplateComposablesKt.TemplateItemCard with the captured pager state, response
 * and modifier, passing on the composer it receives as its first argument.
 */
package app.dorratra.template;

import c2.u2_2;

public final class StyleGridCardsContent implements kotlin.jvm.functions.Function2 {

    public final o1.s0_2 pagerState;

    public final TemplateListResponse response;

    public final androidx.compose.ui.d_2 modifier;

    public final int changed;

    public StyleGridCardsContent(o1.s0_2 pagerState, TemplateListResponse response, androidx.compose.ui.d_2 modifier, int changed) {
        this.pagerState = pagerState;
        this.response = response;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // The stored changed value is ORed with 1 before u2_2.d, so a stored 6 reaches it as 7.
        int fl = u2_2.d(changed | 1);
        DorraTraTemplateComposablesKt.TemplateItemCard(pagerState, response, modifier, composer, fl);
        return kotlin.Unit.INSTANCE;
    }
}
