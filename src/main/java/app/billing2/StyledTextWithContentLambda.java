/*
 * Compose callback that calls BillingYearPromotionScreenKt.StyledTextWithContent with the text,
 * style and content captured at construction.
 */
package app.billing2;

import c2.u2_2;

public final class StyledTextWithContentLambda implements tt.p_2 {
    public final String text;
    public final PromoItem style;
    public final tt.a_2 content;
    public final int changed;

    public StyledTextWithContentLambda(String text, PromoItem style, tt.a_2 content, int changed) {
        this.text = text;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before u2_2.d; for example, 0 becomes 1 and 4 becomes
        // 5.
        BillingYearPromotionScreenKt.StyledTextWithContent(this.text, this.style, this.content, composer, u2_2.d(this.changed | 1));
        return et.i0_2.a;
    }
}
