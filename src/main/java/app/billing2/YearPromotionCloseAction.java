/*
 * Closes the year promotion screen by opening the main screen and then finishing the activity,
 * with no visibility check and no logging.
 */
package app.billing2;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;

public final class YearPromotionCloseAction implements kotlin.jvm.functions.Function0 {
    public final BillingYearPromotionActivity activity;

    public YearPromotionCloseAction(BillingYearPromotionActivity billingYearPromotionActivity) {
        this.activity = billingYearPromotionActivity;
    }

    @Override
    public final Object invoke() {
        int defaultFlag = BillingYearPromotionActivity.DEFAULT_FLAG;
        BillingYearPromotionActivity activity = this.activity;
        // The main screen is opened before finish runs.
        activity.openMainScreen();
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
