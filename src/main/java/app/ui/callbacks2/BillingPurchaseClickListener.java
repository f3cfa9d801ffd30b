/*
 * Starts a purchase from the special billing screen. It logs a product-specific analytics event
 * for the three known product ids, records the click with the paywall tracker, and then hands the
 * product id, the activity and a binding to the billing flow. All three steps use the activity's
 * weeklyProductId, whatever product it holds.
 */
package app.ui.callbacks2;

import android.view.View;

import app.billing.BillingFlow;
import app.chat.support.PaywallTracker;
import app.billing.BillingResultListener;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;

public final class BillingPurchaseClickListener implements View.OnClickListener {
    /**
     * The purchase launcher (PurchaseLauncher) that BillingFlow hands the flow params to; it is
     * only forwarded to the purchase call.
     */
    public final BillingResultListener billingHelper;
    public final BillingSpecialActivity activity;

    public BillingPurchaseClickListener(BillingSpecialActivity billingSpecialActivity, BillingResultListener itemExploreCreateBinding) {
        this.activity = billingSpecialActivity;
        this.billingHelper = itemExploreCreateBinding;
    }

    @Override
    public final void onClick(View view) {
        BillingSpecialActivity billingSpecialActivity = this.activity;
        BillingResultListener itemExploreCreateBinding = this.billingHelper;
        String str = billingSpecialActivity.weeklyProductId;
        // Switching on the hash code is followed by an equals check, so a different id whose hash
        // happens to collide logs nothing.
        switch (str.hashCode()) {
            case -1547062196:
                if (str.equals("aichat_new_one_week_sub")) {
                    // Each known id logs its own event with type "white"; unknown ids skip logging
                    // but still go on to tracking and purchase.
                    AnalyticsLogger.logEvent("type", "white", "click_sub_weekly");
                    break;
                }
                break;
            case 481489612:
                if (str.equals("aichat.one.year.notrial.sub")) {
                    AnalyticsLogger.logEvent("type", "white", "click_sub_yearly");
                    break;
                }
                break;
            case 1387858755:
                if (str.equals("aic_purchase_lifetime")) {
                    AnalyticsLogger.logEvent("type", "white", "click_lifetime");
                    break;
                }
                break;
        }
        PaywallTracker paywallTracker = PaywallTracker.INSTANCE;
        // Tracking is recorded before the purchase starts, so it counts clicks even when the
        // purchase later fails.
        PaywallTracker.trackPurchaseClick(billingSpecialActivity, billingSpecialActivity.weeklyProductId);
        AiChatApplication application = BillingFlow.application;
        // The purchase starts last, after both analytics calls.
        BillingFlow.checkAndPurchase(billingSpecialActivity.weeklyProductId, billingSpecialActivity, itemExploreCreateBinding);
    }
}
