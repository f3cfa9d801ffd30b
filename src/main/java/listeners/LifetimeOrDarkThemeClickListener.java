/*
 * Serves two screens, chosen by action. On the billing screen it selects the lifetime product, or
 * buys it if it is already selected. On the settings screen it sets theme mode 0 and logs the
 * choice as "dark".
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import app.ui.binding.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import app.chat.support.AnalyticsUtils;

public final class LifetimeOrDarkThemeClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    // 0 handles the billing screen, any other value the settings screen
    public final int action;

    public LifetimeOrDarkThemeClickListener(BaseActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                BillingAlignDorraTra2Activity billingActivity = (BillingAlignDorraTra2Activity) baseActivity;
                ActivityBinding activityBinding = (ActivityBinding) billingActivity.getBinding();
                // 4 is View.INVISIBLE: the weekly hint is hidden but still takes up its layout
                // space.
                activityBinding.weeklyHint.setVisibility(4);
                // A second tap on the lifetime option, while it is already selected, clicks the
                // purchase button in code and so starts whatever purchase handling that button
                // has.
                if (Intrinsics.areEqual(billingActivity.selectedProductId, "aic.purchase.lifetime4")) {
                    ActivityBinding activityBinding2 = (ActivityBinding) billingActivity.getBinding();
                    activityBinding2.purchaseButton.performClick();
                } else {
                    // The first tap only changes the selection and refreshes the product views.
                    // Nothing is bought.
                    billingActivity.selectedProductId = "aic.purchase.lifetime4";
                    billingActivity.updateProductSelection();
                    ActivityBinding activityBinding3 = (ActivityBinding) billingActivity.getBinding();
                }
                // This event is tracked on both the selecting tap and the purchasing tap.
                AnalyticsUtils.INSTANCE.trackAdjustRevenue("hb9006", null, null);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                // 0 is logged as "dark". The weekly/system listener passes -1 and logs it as
                // "system".
                settingsActivity.updateThemeMode(0);
                Bundle bundle = new Bundle();
                bundle.putString("status", "dark");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_settings_theme_set");
                return;
        }
    }
}
