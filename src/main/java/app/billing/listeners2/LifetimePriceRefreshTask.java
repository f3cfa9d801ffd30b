/*
 * Runnable that reapplies the highlight for the currently selected product by passing
 * getSelectedProduct() to highlightPlan. The selection is read when the task runs, not when it is
 * posted.
 */
package app.billing.listeners2;

import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity;

public final class LifetimePriceRefreshTask implements Runnable {
    public final BillingLifetimeBaseActivity activity;

    @Override
    public final void run() {
        int defaultValue = BillingLifetimeBaseActivity.DEFAULT_VALUE;
        activity.highlightPlan(activity.getSelectedProduct());
    }

    public LifetimePriceRefreshTask(BillingLifetimeBaseActivity billingLifetimeBaseActivity) {
        activity = billingLifetimeBaseActivity;
    }
}
