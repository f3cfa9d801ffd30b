/*
 * Kind 0 of DialogClickListener, kept here as it stood, out of the build (see README): the weekly
 * plan tap of another version's AI-design paywall, which shows a weekSelectedMark and buys through
 * a purchaseButton on a BillingAid2Binding. No file holds that binding class, and this version's
 * ActivityAlignAid2BillingBinding has neither view: this version's BillingAlignAid2Activity
 * selects the weekly plan in its own subWeekCategory listener. No file builds the listener with
 * kind 0.
 */
package app.billing.listener;

import android.view.View;

import app.ui.binding.BillingAid2Binding;

import app.billing.listeners2.SubscriptionItem;

import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;

import kotlin.jvm.internal.Intrinsics;

final class DialogClickListenerOtherVersionKinds {
    final int kind;
    final Object target;

    DialogClickListenerOtherVersionKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    void onClick() {
        switch (this.kind) {
            case 0: {
                final BillingAlignAid2Activity billingAlignAid2Activity = (BillingAlignAid2Activity)this.target;
                final int DEFAULT_INDEX = BillingAlignAid2Activity.DEFAULT_INDEX;
                ((BillingAid2Binding)billingAlignAid2Activity.getBinding()).weekSelectedMark.setVisibility(View.VISIBLE);
                final String selectedPlanId = billingAlignAid2Activity.selectedPlanId;
                final SubscriptionItem weeklyPlan = billingAlignAid2Activity.weeklyPlan;
                // A second tap on the weekly plan, once it is already selected, acts as a purchase
                // by clicking the purchase button. The first tap only switches the selection, e.g.
                // from yearly to weekly.
                if (Intrinsics.areEqual(selectedPlanId, weeklyPlan.productId)) {
                    ((BillingAid2Binding)billingAlignAid2Activity.getBinding()).purchaseButton.performClick();
                }
                else {
                    billingAlignAid2Activity.selectedPlanId = weeklyPlan.productId;
                    // selectedPlanId is assigned first so that updatePlanSelection reads the new
                    // weekly id.
                    billingAlignAid2Activity.updatePlanSelection();
                    Intrinsics.checkNotNullExpressionValue(((BillingAid2Binding)billingAlignAid2Activity.getBinding()).subWeekCategory, "subWeekCategory");
                }
                return;
            }
        }
    }
}
