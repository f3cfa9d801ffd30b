/*
 * Handles a tap on the tattoo billing purchase control. It logs a click event for the first of the
 * week, year and lifetime plans that kotlin.jvm.internal.Intrinsics.areEqual matches against the selected plan, and logs nothing
 * if none match. It then records the selected product id with the paywall tracker. Finally it
 * starts the purchase through BillingFlow with the stored callback.
 */
package app.billing2;

import android.view.View;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.billing.BillingFlow;
import app.billing.BillingResultListener;
import app.chat.support.PaywallTracker;
import app.billing.listeners2.SubscriptionItem;
import app.ui.callbacks2.AnalyticsLogger;

public final class BillingTattooPurchaseClickListener implements View.OnClickListener {
    public final BillingTattooActivity activity;
    /**
     * Handed to checkAndPurchase on every click.
     */
    public final BillingResultListener callback;

    public BillingTattooPurchaseClickListener(BillingTattooActivity billingTattooActivity, BillingResultListener purchaseCallback) {
        this.activity = billingTattooActivity;
        this.callback = purchaseCallback;
    }

    @Override
    public final void onClick(View view) {
        BillingTattooActivity billingTattooActivity = this.activity;
        SubscriptionItem subscriptionItem = billingTattooActivity.selectedPlan;
        String str = billingTattooActivity.eventType;
        // The plans are tested in the order week, year, lifetime, so only the first match is
        // logged.
        if (kotlin.jvm.internal.Intrinsics.areEqual(subscriptionItem, billingTattooActivity.weekPlan)) {
            AnalyticsLogger.logEvent("type", str, "click_sub_weekly");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(subscriptionItem, billingTattooActivity.yearPlan)) {
            AnalyticsLogger.logEvent("type", str, "click_sub_yearly");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(subscriptionItem, billingTattooActivity.lifetimePlan)) {
            AnalyticsLogger.logEvent("type", str, "click_lifetime");
        }
        PaywallTracker tracker = PaywallTracker.instance;
        // selectedPlan is dereferenced here, so it must be non-null by click time; the product id
        // is recorded before the purchase call.
        PaywallTracker.rememberPurchase(billingTattooActivity, billingTattooActivity.selectedPlan.productId);
        AiChatApplication application = BillingFlow.application;
        BillingFlow.checkAndPurchase(billingTattooActivity.selectedPlan.productId, billingTattooActivity, this.callback);
    }
}
