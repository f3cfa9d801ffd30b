/*
 * Reacts to the free-trial switch changing state. Checking it selects the weekly trial plan.
 * Unchecking it falls back from the trial plan to the weekly plan. Every change logs an open or
 * close event and then a pro_free_status event that carries the matching status.
 */
package app.billing.listeners2;

import android.widget.CompoundButton;

import app.chat.support.AnalyticsUtils;
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity;

public final class ProFreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BillingTrialBaseActivity activity;

    public ProFreeCheckListener(BillingTrialBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        int initialIndex = BillingTrialBaseActivity.initialIndex;
        String status;
        if (!isChecked) {
            AnalyticsUtils.logEventWithCommonParams(null, "pro_free_close");
            // Only reverts when the trial plan is the current choice, so unchecking leaves any
            // other selected plan in place.
            if (this.activity.getSelectedProduct().equals(this.activity.getWeeklyTrialPlan())) {
                this.activity.selectProduct(this.activity.getWeeklyPlan(), this.activity.getBinding2().getWeekly().getRoot());
            }
            status = "close";
        } else {
            AnalyticsUtils.logEventWithCommonParams(null, "pro_free_open");
            BillingTrialBaseActivity activity = this.activity;
            activity.selectProduct(activity.getWeeklyTrialPlan(), this.activity.getBinding2().getWeekly().getRoot());
            status = "open";
        }
        AnalyticsUtils.logSingleParamEvent("pro_free_status", "status", status);
    }
}
