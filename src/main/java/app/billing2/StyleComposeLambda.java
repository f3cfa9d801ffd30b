/*
 * Compose callback that calls BillingYearPromotionScreenKt.StyleText with the PromoItem captured
 * at construction and u2_2.d(1).
 */
package app.billing2;


public final class StyleComposeLambda implements kotlin.jvm.functions.Function2 {
    public final PromoItem style;

    public StyleComposeLambda(PromoItem promoItem, int changed) {
        this.style = promoItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        BillingYearPromotionScreenKt.StyleText(this.style, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
