/*
 * Handles a close click by kind: kind 0 updates the ChatFragment's view visibility, and the
 * default kind closes a billing screen after logging pro_close and a paywall close. Depending on
 * intent extras it first opens the year promotion or the main activity; the billing activity
 * finishes on every path.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;

import app.chat.support.AnalyticsUtils;
import app.chat.support.PaywallTracker;

public final class BillingCloseListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BillingCloseListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ChatFragment) obj).updateViewVisibility();
                return;
            default:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) obj;
                int code = BillingBaseActivity.DEFAULT_CODE;
                AnalyticsUtils.logEventWithCommonParams(null, "pro_close");
                PaywallTracker paywallTracker = PaywallTracker.instance;
                PaywallTracker.logPayClose(billingBaseActivity);
                // The promotion path returns early, so openMainActivity is skipped;
                // should_start_language is put on the promotion intent instead of being acted on
                // here.
                if (billingBaseActivity.getIntent().getBooleanExtra("key_should_open_year_promotion", false)) {
                    Intent billingPromotionIntent = Constants.INSTANCE.getBillingPromotionIntent(billingBaseActivity, "pop50");
                    billingPromotionIntent.putExtra("should_start_language", true);
                    startActivitySafely(billingBaseActivity, billingPromotionIntent);
                    billingBaseActivity.finish();
                    return;
                }
                // Without the promotion extra, the main activity opens when should_start_language
                // is true or key_vip_type equals floatwindow; otherwise
                // only finish() runs.
                if (billingBaseActivity.getIntent().getBooleanExtra("should_start_language", false) || kotlin.jvm.internal.Intrinsics.areEqual(billingBaseActivity.getIntent().getStringExtra("key_vip_type"), "floatwindow")) {
                    billingBaseActivity.openMainActivity();
                }
                billingBaseActivity.finish();
                return;
        }
    }

    /**
     * Logs a fixed call marker through Logger.d, then starts the intent from the given context; a
     * null intent is logged but not started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
