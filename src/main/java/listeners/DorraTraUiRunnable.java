/*
 * A deferred UI step for the billing screen. When run, it passes the activity and its binding's
 * anchorView and targetView to DorraTraUi.bindViews.
 */
package listeners;

import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import app.ui.binding.ActivityBinding;

import app.chat.support.DorraTraUi;

public final class DorraTraUiRunnable implements Runnable {
    public final BillingAlignDorraTra2Activity activity;

    public DorraTraUiRunnable(BillingAlignDorraTra2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BillingAlignDorraTra2Activity activity = this.activity;
        // The binding is read when run() executes, not at construction, so it is whatever binding
        // the activity holds at that moment.
        ActivityBinding activityBinding = (ActivityBinding) activity.getBinding();
        DorraTraUi.bindViews(activity, activityBinding.anchorView, ((ActivityBinding) activity.getBinding()).targetView);
    }
}
