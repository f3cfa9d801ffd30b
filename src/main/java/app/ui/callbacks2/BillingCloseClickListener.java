/*
 * Closes the special billing screen. It logs the close to analytics and the paywall tracker, opens
 * the main activity when the screen was reached from the language flow or the float window, and
 * always finishes.
 */
package app.ui.callbacks2;

import android.view.View;

import app.chat.support.AnalyticsUtils;
import app.chat.support.PaywallTracker;
import kotlin.jvm.internal.Intrinsics;

import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;

public final class BillingCloseClickListener implements View.OnClickListener {
    public final BillingSpecialActivity activity;

    public BillingCloseClickListener(BillingSpecialActivity billingSpecialActivity) {
        this.activity = billingSpecialActivity;
    }

    @Override
    public final void onClick(View view) {
        BillingSpecialActivity billingSpecialActivity = this.activity;
        AnalyticsUtils.logEventWithCommonParams(null, "pro_close");
        PaywallTracker paywallTracker = PaywallTracker.INSTANCE;
        PaywallTracker.logPayClose(billingSpecialActivity);
        // A missing should_start_language extra counts as false and a missing key_vip_type as
        // null, so by default the main activity is not started.
        if (billingSpecialActivity.getIntent().getBooleanExtra("should_start_language", false) || Intrinsics.areEqual((Object) billingSpecialActivity.getIntent().getStringExtra("key_vip_type"), (Object) "floatwindow")) {
            billingSpecialActivity.startMainActivity();
        }
        // Runs on every path, after any main-activity start.
        billingSpecialActivity.finish();
    }
}
