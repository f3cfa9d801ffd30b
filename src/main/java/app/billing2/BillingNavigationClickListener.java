/*
 * Handles a click for one of two screens chosen by type. For type 0 on the tattoo billing screen,
 * it shows the close button and focuses the year plan. If that plan is already selected, it clicks
 * the purchase card; otherwise it selects the year plan and refreshes the plan views. Any other
 * type logs a new-chat event on the history screen, starts ChatActivity and finishes the history
 * activity. A static helper does the activity start.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;
import com.safedk.android.utils.Logger;

import app.billing.listeners2.SubscriptionItem;
import app.chat.support.AnalyticsUtils;
import app.ui.binding.ActivityTattooBillingBinding;

public final class BillingNavigationClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    /**
     * baseActivity must be a BillingTattooActivity for type 0 and a HistoryActivity otherwise, or
     * the cast in onClick throws.
     */
    public BillingNavigationClickListener(BaseActivity baseActivity, int type) {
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
                    // Unlike the lifetime path in the tab listener, this path makes the close
                    // button visible and calls no revenue tracking.
                    tattooActivity.setCloseButtonVisible(true);
                    SubscriptionItem selectedPlan = tattooActivity.selectedPlan;
                    SubscriptionItem yearPlan = tattooActivity.yearPlan;
                    // A click on the already selected year plan goes to purchase; otherwise it
                    // only selects the plan, so buying takes a second click.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(selectedPlan, yearPlan)) {
                        ((ActivityTattooBillingBinding) tattooActivity.getBinding()).purchaseCard.performClick();
                    } else {
                        tattooActivity.selectedPlan = yearPlan;
                        tattooActivity.updatePlanSelection();
                        ActivityTattooBillingBinding binding = (ActivityTattooBillingBinding) tattooActivity.getBinding();
                    }
                    return;
                }
            default:
                {
                    Activity historyActivity = (HistoryActivity) target;
                    int defaultInt = HistoryActivity.DEFAULT_INT;
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_history_newchat_click");
                    // finish is called after the start request, so the history activity closes
                    // once the chat activity has been launched.
                    safedkStartActivity(historyActivity, new Intent(historyActivity, ChatActivity.class));
                    historyActivity.finish();
                    return;
                }
        }
    }

    /**
     * Logs a fixed message first, then calls context.startActivity unless intent is null; a null
     * intent returns after the log without starting anything.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
