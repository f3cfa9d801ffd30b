/*
 * Weekly option click on a BillingNormalCheckStyleBaseActivity: turns subscribe on, then selects
 * the weekly plan, passing the weekly option row from getBinding4() as the view.
 */
package app.billing.listeners2;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.common.BillingNormalCheckStyleBaseActivity;

public final class NormalCheckStyleSecondClickListener implements View.OnClickListener {
    public final BillingNormalCheckStyleBaseActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultValue = BillingNormalCheckStyleBaseActivity.DEFAULT_VALUE;
        // Same order as the yearly listener: the flag is set first, then the weekly plan is
        // selected.
        activity.setSubscribeEnabled(true);
        activity.selectProduct(
                activity.getWeeklyPlan(),
                activity.getBinding4().getWeekly().getRoot());
    }

    public NormalCheckStyleSecondClickListener(
            BillingNormalCheckStyleBaseActivity billingNormalCheckStyleBaseActivity) {
        activity = billingNormalCheckStyleBaseActivity;
    }
}
