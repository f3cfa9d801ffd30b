/*
 * Compose callback that calls BillingYearPromotionScreenKt.StyleText with the PromoItem captured
 * at construction and u2_2.d(1).
 */
package app.billing2;

import c2.u2_2;

public final class StyleComposeLambda implements tt.p_2 {
    public final PromoItem style;

    public StyleComposeLambda(PromoItem promoItem, int changed) {
        this.style = promoItem;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        BillingYearPromotionScreenKt.StyleText(this.style, composer, u2_2.d(1));
        return et.i0_2.a;
    }
}
