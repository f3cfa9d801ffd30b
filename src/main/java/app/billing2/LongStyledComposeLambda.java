/*
 * Compose callback that calls BillingYearPromotionScreenKt.LongStyledText with the long value,
 * style and content captured at construction, passing u2_2.d(1).
 */
package app.billing2;

import c2.u2_2;

public final class LongStyledComposeLambda implements tt.p_2 {
    /**
     * Holds a long, passed as the first LongStyledText argument.
     */
    public final long text;
    public final PromoItem style;
    public final tt.a_2 content;

    public LongStyledComposeLambda(long text, PromoItem style, tt.a_2 content, int changed) {
        this.text = text;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        BillingYearPromotionScreenKt.LongStyledText(this.text, this.style, this.content, composer, u2_2.d(1));
        return et.i0_2.a;
    }
}
