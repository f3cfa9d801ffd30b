/*
 * Calls DorraTraTemplateComposablesKt.TemplateItemCard with the captured pager state, response
 * and modifier, passing on the composer it receives as its first argument.
 */
package app.dorratra.template;


public final class StyleGridCardsContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.foundation.pager.PagerState pagerState;

    public final TemplateListResponse response;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    public StyleGridCardsContent(androidx.compose.foundation.pager.PagerState pagerState, TemplateListResponse response, androidx.compose.ui.Modifier modifier, int changed) {
        this.pagerState = pagerState;
        this.response = response;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The stored changed value is ORed with 1 before u2_2.d, so a stored 6 reaches it as 7.
        int fl = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DorraTraTemplateComposablesKt.TemplateItemCard(pagerState, response, modifier, composer, fl);
        return kotlin.Unit.INSTANCE;
    }
}
