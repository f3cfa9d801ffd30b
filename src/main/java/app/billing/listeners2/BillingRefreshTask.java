/*
 * Runnable that loads the activity's background image into its background view with
 * DorraTraUi.loadImage, using selfActivity as the context.
 */
package app.billing.listeners2;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;

import app.chat.support.DorraTraUi;

public final class BillingRefreshTask implements Runnable {
    public final BillingBaseActivity activity;

    @Override
    public final void run() {
        int defaultCode = BillingBaseActivity.DEFAULT_CODE;
        BillingBaseActivity billingBaseActivity = this.activity;
        // getBackgroundImage() is read when the task runs, not when it is constructed.
        DorraTraUi.loadImage(
                billingBaseActivity.selfActivity,
                billingBaseActivity.getViewRefs().getBuy(),
                billingBaseActivity.getBackgroundImage());
    }

    public BillingRefreshTask(BillingBaseActivity billingBaseActivity) {
        activity = billingBaseActivity;
    }
}
