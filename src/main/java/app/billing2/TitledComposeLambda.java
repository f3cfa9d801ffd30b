/*
 * Compose callback that calls BillingYearPromotionScreenKt.TitledText with the two strings and the
 * PromoItem captured at construction, passing u2_2.d(1).
 */
package app.billing2;

import c2.u2_2;

public final class TitledComposeLambda implements tt.p_2 {
    public final String titleString;
    public final String subtitle;
    public final PromoItem title;

    public TitledComposeLambda(String titleString, String subtitle, PromoItem title, int changed) {
        this.titleString = titleString;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The incoming int is unboxed but does not affect the arguments.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        BillingYearPromotionScreenKt.TitledText(this.titleString, this.subtitle, this.title, composer, u2_2.d(1));
        return et.i0_2.a;
    }
}
