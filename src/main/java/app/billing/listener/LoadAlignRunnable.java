/*
 * Aligns the activity's alignView against its anchorView through DorraTraUi.alignViews when it
 * runs, typically after being posted to a view or handler.
 */
package app.billing.listener;

import app.ui.binding.BillingAid2Binding;

import app.chat.support.DorraTraUi;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;

public final class LoadAlignRunnable implements Runnable {
    public final BillingAlignAid2Activity activity;

    public LoadAlignRunnable(final BillingAlignAid2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int index = BillingAlignAid2Activity.DEFAULT_INDEX;
        BaseActivity billingAlignAid2Activity = this.activity;
        // The binding is read when run() executes, so the activity's view binding must already
        // exist; the casts assume getBinding() returns a BillingAid2Binding.
        DorraTraUi.alignViews(billingAlignAid2Activity, ((BillingAid2Binding)billingAlignAid2Activity.getBinding()).alignView, ((BillingAid2Binding)billingAlignAid2Activity.getBinding()).anchorView);
    }
}
