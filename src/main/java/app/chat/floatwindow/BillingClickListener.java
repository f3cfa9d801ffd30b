/*
 * Click handler serving three screens, chosen by classId. With 0 it removes the floating window
 * and launches the billing screen from the float view's context. With 1 it selects the yearly plan
 * on a billing activity. Any other value switches the settings theme to light and logs that
 * choice. safedkStartActivity wraps Context.startActivity with a log line and a null-intent guard.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.billing.BillingManager;
import app.chat.support.AnalyticsUtils;
import app.chat.support.FloatIconManager;
import app.ui.binding.ActivityBinding;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClickListener implements View.OnClickListener {
    public final int classId;
    public final KeyEvent.Callback target;

    public BillingClickListener(KeyEvent.Callback callback, int i) {
        this.classId = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FloatWindowBlockView floatView = (FloatWindowBlockView) this.target;
                FloatIconManager.INSTANCE.getClass();
                // The float view is removed before the billing intent is built and launched, so
                // the overlay is already gone when the new screen starts.
                FloatIconManager.removeFloatView();
                Intent billingIntent = Constants.INSTANCE.getBillingIntent(floatView.getContext(), "floatwindow");
                AiChatApplication application = AiChatApplication.instance;
                BillingManager.INSTANCE.startConnection();
                // setFlags replaces any flags getBillingIntent may already have set on the intent
                // rather than adding to them.
                billingIntent.setFlags(268435456);
                safedkStartActivity(floatView.getContext(), billingIntent);
                break;
            case 1:
                BillingAlignDorraTra2Activity billingActivity = (BillingAlignDorraTra2Activity) this.target;
                int i = BillingAlignDorraTra2Activity.defaultIndex;
                ((ActivityBinding) billingActivity.getBinding()).yearSelectedMark.setVisibility(0);
                // A tap when the yearly product is already selected acts as a purchase by clicking
                // continue. The first tap only records the yearly product id and refreshes the
                // options. The yearly mark is shown in both cases.
                if (Intrinsics.areEqual(billingActivity.selectedProductId, "aichat_one_year_notrial_sub")) {
                    ((ActivityBinding) billingActivity.getBinding()).continueButton.performClick();
                    break;
                } else {
                    billingActivity.selectedProductId = "aichat_one_year_notrial_sub";
                    billingActivity.updateProductSelection();
                    // This check has no other effect: it only throws if the binding's yearly
                    // category view is null.
                    Intrinsics.checkNotNullExpressionValue(((ActivityBinding) billingActivity.getBinding()).subYearCategory, "subYearCategory");
                    break;
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i2 = SettingsActivity.defaultValue;
                // The theme mode is set before the event is logged, and the logged status is
                // always light for this branch.
                settingsActivity.updateThemeMode(1);
                Bundle bundle = new Bundle();
                bundle.putString("status", "light");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_settings_theme_set");
                break;
        }
    }

    /**
     * A null intent returns after logging without launching. Any exception thrown by startActivity
     * propagates to the caller.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
