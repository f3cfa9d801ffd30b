/*
 * Starts a purchase of the product currently selected on the billing screen. It logs a click event
 * for the three known product ids, records the product through PaywallTracker, and then hands the
 * id, the activity and the callback to BillingFlow.checkAndPurchase.
 */
package listeners;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import app.ui.callbacks2.AnalyticsLogger;

import app.billing.BillingFlow;

import app.chat.support.PaywallTracker;

public final class PurchaseClickListener implements View.OnClickListener {
    public final BillingAlignDorraTra2Activity activity;
    public final BillingAdListener callback;

    public PurchaseClickListener(BillingAlignDorraTra2Activity activity, BillingAdListener listener) {
        this.activity = activity;
        this.callback = listener;
    }

    @Override
    public final void onClick(View view) {
        BillingAlignDorraTra2Activity activity = this.activity;
        // selectedProductId must not be null, because hashCode is called on it right away.
        String productId = activity.selectedProductId;
        String source = activity.eventType;

        // This is the string-switch pattern: the hash picks a case and equals rules out a hash
        // collision. An unknown id logs no event.
        switch (productId.hashCode()) {
            case -1370318525:
                if (productId.equals("aichat_one_week_notrial_sub")) {
                    AnalyticsLogger.logEvent("type", source, "click_sub_weekly");
                }
                break;
            case -457375631:
                if (productId.equals("aic.purchase.lifetime4")) {
                    AnalyticsLogger.logEvent("type", source, "click_lifetime");
                }
                break;
            case 1871993868:
                if (productId.equals("aichat_one_year_notrial_sub")) {
                    AnalyticsLogger.logEvent("type", source, "click_sub_yearly");
                }
                break;
        }

        // Tracking and the purchase run for every id, including ids that have no analytics case
        // above.
        PaywallTracker.rememberPurchase(activity, activity.selectedProductId);
        BillingFlow.checkAndPurchase(activity.selectedProductId, activity, this.callback);
    }
}
