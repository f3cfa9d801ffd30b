/*
 * Closes the year promotion screen by opening the main screen and then finishing the activity,
 * with no visibility check and no logging.
 */
package app.billing2;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;

public final class YearPromotionCloseAction implements tt.a_2 {
    public final BillingYearPromotionActivity activity;

    public YearPromotionCloseAction(BillingYearPromotionActivity billingYearPromotionActivity) {
        this.activity = billingYearPromotionActivity;
    }

    @Override
    public final Object c() {
        int defaultFlag = BillingYearPromotionActivity.DEFAULT_FLAG;
        BillingYearPromotionActivity activity = this.activity;
        // The main screen is opened before finish runs.
        activity.openMainScreen();
        activity.finish();
        return et.i0_2.a;
    }
}
