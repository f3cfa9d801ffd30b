/*
 * Purchase button handler. It logs an analytics event naming the selected plan, records the plan
 * through PaywallTracker.rememberPurchase, then starts the purchase with
 * BillingFlow.checkAndPurchase, passing the activity and the subscription callback. The plan id is
 * read from the activity at click time, so the purchase uses whatever plan the activity holds when
 * the button is pressed.
 */
package app.billing.listener;

import android.view.View;

import app.billing.BillingFlow;

import app.chat.support.PaywallTracker;

import app.ui.callbacks2.AnalyticsLogger;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final BillingAlignAid2Activity activity;

    public final SubscriptionCallback subscriptionTracker;

    public SubscriptionClickListener(final BillingAlignAid2Activity activity, final SubscriptionCallback subscriptionTracker) {
        this.activity = activity;
        this.subscriptionTracker = subscriptionTracker;
    }

    @Override
    public void onClick(final View view) {
        final BillingAlignAid2Activity billingAlignAid2Activity = this.activity;
        final String selectedPlanId = billingAlignAid2Activity.selectedPlanId;
        final String eventType = this.activity.eventType;

        // Plans are checked in the order weekly, yearly, lifetime. If the id matches none of them,
        // no click event is logged, but the plan is still remembered and the purchase still
        // starts.
        if (Intrinsics.areEqual(selectedPlanId, activity.weeklyPlan.productId)) {
            AnalyticsLogger.logEvent("type", eventType, "click_sub_weekly");
        }
        else if (Intrinsics.areEqual(selectedPlanId, activity.yearlyPlan.productId)) {
            AnalyticsLogger.logEvent("type", eventType, "click_sub_yearly");
        }
        else if (Intrinsics.areEqual(selectedPlanId, activity.lifetimePlan.productId)) {
            AnalyticsLogger.logEvent("type", eventType, "click_lifetime");
        }

        final PaywallTracker instance = PaywallTracker.instance;
        PaywallTracker.rememberPurchase(activity, this.activity.selectedPlanId);
        final AiChatApplication application = BillingFlow.application;
        BillingFlow.checkAndPurchase(this.activity.selectedPlanId, this.activity, this.subscriptionTracker);
    }
}
