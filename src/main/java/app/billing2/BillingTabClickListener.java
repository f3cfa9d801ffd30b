/*
 * Handles a click for one of two screens chosen by type. For type 0 on the tattoo billing screen,
 * it hides the close button and focuses the lifetime plan. If lifetime is already selected, it
 * clicks the purchase card; otherwise it selects lifetime and refreshes the plan views. In both
 * cases it calls trackAdjustRevenue$default. Any other type opens the history screen's share
 * dialog.
 */
package app.billing2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.billing.listeners2.SubscriptionItem;
import app.chat.support.AnalyticsUtils;
import app.ui.binding.ActivityTattooBillingBinding;

public final class BillingTabClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    /**
     * baseActivity must be a BillingTattooActivity for type 0 and a HistoryActivity otherwise,
     * matching the casts in onClick.
     */
    public BillingTabClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity target = this.activity;
        switch (type) {
            case 0:
                {
                    BillingTattooActivity tattooActivity = (BillingTattooActivity) target;
                    int defaultZero = BillingTattooActivity.DEFAULT_ZERO;
                    tattooActivity.setCloseButtonVisible(false);
                    SubscriptionItem selectedPlan = tattooActivity.selectedPlan;
                    SubscriptionItem lifetimePlan = tattooActivity.lifetimePlan;
                    // The first click on the lifetime option selects it and the next one goes
                    // straight to purchase.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(selectedPlan, lifetimePlan)) {
                        ((ActivityTattooBillingBinding) tattooActivity.getBinding()).purchaseCard.performClick();
                    } else {
                        tattooActivity.selectedPlan = lifetimePlan;
                        tattooActivity.updatePlanSelection();
                        ActivityTattooBillingBinding binding = (ActivityTattooBillingBinding) tattooActivity.getBinding();
                    }
                    // Runs after both branches, so tracking happens on the selecting click as well
                    // as the purchasing one.
                    AnalyticsUtils.trackAdjustRevenue$default("hb9006", null, 7);
                    return;
                }
            default:
                {
                    HistoryActivity historyActivity = (HistoryActivity) target;
                    int defaultInt = HistoryActivity.DEFAULT_INT;
                    historyActivity.showShareDialog();
                    return;
                }
        }
    }
}
