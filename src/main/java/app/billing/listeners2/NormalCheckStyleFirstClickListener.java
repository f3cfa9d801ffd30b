/*
 * Yearly option click on a BillingNormalCheckStyleBaseActivity: turns subscribe on, then selects
 * the yearly plan, passing the yearly option row from getBinding4() as the view.
 */
package app.billing.listeners2;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.common.BillingNormalCheckStyleBaseActivity;

public final class NormalCheckStyleFirstClickListener implements View.OnClickListener {
    public final BillingNormalCheckStyleBaseActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultValue = BillingNormalCheckStyleBaseActivity.DEFAULT_VALUE;
        // Set before selectProduct runs, so subscribe is already enabled when the selection is
        // applied.
        activity.setSubscribeEnabled(true);
        activity.selectProduct(
                activity.getYearlyPlan(),
                activity.getBinding4().getYearly().getRoot());
    }

    public NormalCheckStyleFirstClickListener(
            BillingNormalCheckStyleBaseActivity billingNormalCheckStyleBaseActivity) {
        activity = billingNormalCheckStyleBaseActivity;
    }
}
