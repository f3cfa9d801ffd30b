/*
 * Mirrors the lifetime/dark listener for the weekly subscription. On the billing screen it shows
 * the weekly hint, then selects the weekly product or buys it if it is already selected. On the
 * settings screen it sets theme mode -1 and logs "system".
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

public final class WeeklyOrSystemThemeClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    // 0 handles the billing screen, any other value the settings screen
    public final int action;

    public WeeklyOrSystemThemeClickListener(BaseActivity activity, int i) {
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
                // 0 is View.VISIBLE, which shows again the hint that the lifetime listener makes
                // invisible.
                activityBinding.weeklyHint.setVisibility(0);
                // When the weekly product is already selected, this tap clicks the purchase button
                // in code. Otherwise it only makes the weekly product the selection.
                if (Intrinsics.areEqual(billingActivity.selectedProductId, "aichat_one_week_notrial_sub")) {
                    ActivityBinding activityBinding2 = (ActivityBinding) billingActivity.getBinding();
                    activityBinding2.purchaseButton.performClick();
                } else {
                    billingActivity.selectedProductId = "aichat_one_week_notrial_sub";
                    billingActivity.updateProductSelection();
                    ActivityBinding activityBinding3 = (ActivityBinding) billingActivity.getBinding();
                    // n_2.d is given the subWeekCategory view together with its field name, and
                    // its result is not used.
                    Intrinsics.checkNotNullExpressionValue(activityBinding3.subWeekCategory, "subWeekCategory");
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                // -1 is logged as "system", while the dark-theme listener passes 0.
                settingsActivity.updateThemeMode(-1);
                Bundle bundle = new Bundle();
                bundle.putString("status", "system");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_settings_theme_set");
                return;
        }
    }
}
