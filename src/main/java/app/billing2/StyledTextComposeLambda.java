/*
 * Compose callback that calls BillingYearPromotionScreenKt.StyledText again with the click action,
 * text, style, ignoreClick flag and default mask captured at construction.
 */
package app.billing2;


public final class StyledTextComposeLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    public final PromoItem style;
    public final boolean ignoreClick;
    public final int changed;
    /**
     * Passed unchanged as the last StyledText argument.
     */
    public final int defaultMask;

    public StyledTextComposeLambda(kotlin.jvm.functions.Function0 onClick, String text, PromoItem style, boolean ignoreClick, int changed, int defaultMask) {
        this.onClick = onClick;
        this.text = text;
        this.style = style;
        this.ignoreClick = ignoreClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored changed value is set before u2_2.d; for example, a changed
        // of 6 becomes 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BillingYearPromotionScreenKt.StyledText(this.onClick, this.text, this.style, this.ignoreClick, composer, updatedChanged, this.defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
