/*
 * A shared click listener with two actions chosen by actionId. Action 0 re-runs a ChatImageBinder.
 * Any other value handles the week-plan option on the tattoo billing screen. target is cast to the
 * matching type on click.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.ui.binding.ActivityTattooBillingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSwitchClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public BillingSwitchClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ChatImageBinder) obj).invoke();
                break;
            default:
                BillingTattooActivity activity = (BillingTattooActivity) obj;
                int i2 = BillingTattooActivity.DEFAULT_ZERO;
                // The close button is made visible on every tap in this branch, before the plan
                // check.
                activity.setCloseButtonVisible(true);
                // The first tap selects the week plan and refreshes the plan UI. A tap while
                // weekPlan is already selected clicks the purchase button instead.
                if (!Intrinsics.areEqual(activity.selectedPlan, activity.weekPlan)) {
                    activity.selectedPlan = activity.weekPlan;
                    activity.updatePlanSelection();
                    ActivityTattooBillingBinding activityTattooBillingBinding = (ActivityTattooBillingBinding) activity.getBinding();
                    break;
                } else {
                    ((ActivityTattooBillingBinding) activity.getBinding()).purchaseButton.performClick();
                    break;
                }
        }
    }
}
