/*
 * Compose callback that calls BillingYearPromotionScreenKt.LongStyledText with the long value,
 * style and content captured at construction, passing u2_2.d(1).
 */
package app.billing2;


public final class LongStyledComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a long, passed as the first LongStyledText argument.
     */
    public final long text;
    public final PromoItem style;
    public final kotlin.jvm.functions.Function0 content;

    public LongStyledComposeLambda(long text, PromoItem style, kotlin.jvm.functions.Function0 content, int changed) {
        this.text = text;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        BillingYearPromotionScreenKt.LongStyledText(this.text, this.style, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
