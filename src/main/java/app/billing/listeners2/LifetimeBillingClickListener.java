/*
 * Lifetime-plan option click: turns subscribe off, selects the lifetime plan with its option row
 * as the view, and reports the hb9006 revenue event through AnalyticsUtils.
 */
package app.billing.listeners2;

import android.view.View;

import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity;

public final class LifetimeBillingClickListener implements View.OnClickListener {
    public final BillingLifetimeBaseActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultValue = BillingLifetimeBaseActivity.DEFAULT_VALUE;
        // The yearly and weekly option listeners pass true here; only this lifetime option passes
        // false.
        activity.setSubscribeEnabled(false);
        activity.selectProduct(
                activity.getLifetimePlan(),
                activity.getBinding3().getLifetime().getRoot());
        AnalyticsUtils.trackAdjustRevenue$default("hb9006", null, 7);
    }

    public LifetimeBillingClickListener(BillingLifetimeBaseActivity billingLifetimeBaseActivity) {
        activity = billingLifetimeBaseActivity;
    }
}
