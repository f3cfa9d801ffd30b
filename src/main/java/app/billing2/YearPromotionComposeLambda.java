/*
 * Compose callback that calls the year promotion activity's BillingContent with u2_2.d(7) and the
 * given composer.
 */
package app.billing2;


import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;

public final class YearPromotionComposeLambda implements kotlin.jvm.functions.Function2 {
    public final BillingYearPromotionActivity activity;

    public YearPromotionComposeLambda(BillingYearPromotionActivity billingYearPromotionActivity, int changed) {
        this.activity = billingYearPromotionActivity;
    }

    /**
     * The int argument is unboxed but otherwise ignored; the constructor's changed argument is not
     * kept.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = BillingYearPromotionActivity.DEFAULT_FLAG;
        this.activity.BillingContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer);
        return kotlin.Unit.INSTANCE;
    }
}
