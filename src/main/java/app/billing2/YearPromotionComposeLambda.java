/*
 * Compose callback that calls the year promotion activity's BillingContent with u2_2.d(7) and the
 * given composer.
 */
package app.billing2;

import c2.u2_2;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;

public final class YearPromotionComposeLambda implements tt.p_2 {
    public final BillingYearPromotionActivity activity;

    public YearPromotionComposeLambda(BillingYearPromotionActivity billingYearPromotionActivity, int changed) {
        this.activity = billingYearPromotionActivity;
    }

    /**
     * The int argument is unboxed but otherwise ignored; the constructor's changed argument is not
     * kept.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = BillingYearPromotionActivity.DEFAULT_FLAG;
        this.activity.BillingContent(u2_2.d(7), composer);
        return et.i0_2.a;
    }
}
