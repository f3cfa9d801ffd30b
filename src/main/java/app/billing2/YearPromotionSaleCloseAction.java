/*
 * Handles the close action of the year promotion sale screen. Nothing happens unless the
 * activity's visibleState holds true. In that case it logs the sale_close event and a paywall
 * close, opens the main screen if the launching intent asks for it, and finishes the activity.
 */
package app.billing2;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;

import app.chat.support.AnalyticsUtils;
import app.chat.support.PaywallTracker;

public final class YearPromotionSaleCloseAction implements kotlin.jvm.functions.Function0 {
    public final BillingYearPromotionActivity activity;

    public YearPromotionSaleCloseAction(BillingYearPromotionActivity billingYearPromotionActivity) {
        this.activity = billingYearPromotionActivity;
    }

    @Override
    public final Object invoke() {
        BillingYearPromotionActivity billingYearPromotionActivity = this.activity;
        if ((Boolean) billingYearPromotionActivity.visibleState.getValue()) {
            AnalyticsUtils.logEventWithCommonParams(null, "sale_close");
            PaywallTracker tracker = PaywallTracker.instance;
            PaywallTracker.logPayClose(billingYearPromotionActivity);
            // The extra defaults to false, so an intent without it only logs and finishes.
            if (billingYearPromotionActivity.getIntent().getBooleanExtra("should_start_language", false)) {
                billingYearPromotionActivity.openMainScreen();
            }
            billingYearPromotionActivity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
