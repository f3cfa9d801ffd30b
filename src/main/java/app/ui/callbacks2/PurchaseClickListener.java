/*
 * Starts a purchase for whichever plan the billing activity has selected. It first logs a click
 * event for each of the three known plan ids. It then records the plan through PaywallTracker and
 * hands the plan, activity and adHandler to BillingFlow.checkAndPurchase.
 */
package app.ui.callbacks2;

import android.view.View;

import app.billing.BillingFlow;
import app.chat.support.PaywallTracker;
import com.lansalix.ai.chat.ui.activity.BillingActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final BillingActivity activity;
    public final app.billing.BillingResultListener adHandler;

    public PurchaseClickListener(
            BillingActivity activity,
            app.billing.BillingResultListener adHandler
    ) {
        this.activity = activity;
        this.adHandler = adHandler;
    }

    @Override
    public void onClick(View v) {
        String eventName;
        // selectedPlan must be non-null, because a switch on a null String throws
        // NullPointerException. An unrecognised plan id skips logging but still goes on to the
        // purchase steps below.
        switch (activity.selectedPlan) {
            case "aic_purchase_lifetime":
                eventName = "click_lifetime";
                // Every plan event carries the same fixed parameter pair, type set to green; only
                // the event name differs.
                AnalyticsLogger.logEvent("type", "green", eventName);
                break;
            case "aichat.one.year.notrial.sub":
                eventName = "click_sub_yearly";
                AnalyticsLogger.logEvent("type", "green", eventName);
                break;
            case "aichat_one_week_notrial_sub":
                eventName = "click_sub_weekly";
                AnalyticsLogger.logEvent("type", "green", eventName);
                break;
        }
        PaywallTracker.rememberPurchase(activity, activity.selectedPlan);
        BillingFlow.checkAndPurchase(activity.selectedPlan, activity, adHandler);
    }
}
