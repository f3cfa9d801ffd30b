/*
 * Compose callback that calls BillingYearPromotionScreenKt.TitledText with the two strings and the
 * PromoItem captured at construction, passing u2_2.d(1).
 */
package app.billing2;


public final class TitledComposeLambda implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        BillingYearPromotionScreenKt.TitledText(this.titleString, this.subtitle, this.title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
