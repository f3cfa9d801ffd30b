/*
 * Compose callback that calls BillingYearPromotionScreenKt.StyledTextWithContent with the text,
 * style and content captured at construction.
 */
package app.billing2;


public final class StyledTextWithContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final PromoItem style;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;

    public StyledTextWithContentLambda(String text, PromoItem style, kotlin.jvm.functions.Function0 content, int changed) {
        this.text = text;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before u2_2.d; for example, 0 becomes 1 and 4 becomes
        // 5.
        BillingYearPromotionScreenKt.StyledTextWithContent(this.text, this.style, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
