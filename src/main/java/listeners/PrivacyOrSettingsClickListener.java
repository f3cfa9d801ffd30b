/*
 * Handles a click for one of two screens, chosen by action. On the billing screen it opens the
 * privacy page URL through ExtensionsKt.openUrl. On the settings screen it logs an analytics event
 * and starts the intent that Constants.getBillingIntent builds with the source "Settings".
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;
import com.safedk.android.utils.Logger;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;

public final class PrivacyOrSettingsClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    // 0 handles the billing screen, any other value the settings screen
    public final int action;

    public PrivacyOrSettingsClickListener(BaseActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // The cast requires that action 0 was only ever paired with a
                // BillingAlignDorraTra2Activity. Any other activity throws ClassCastException
                // when clicked.
                BillingAlignDorraTra2Activity billingActivity = (BillingAlignDorraTra2Activity) baseActivity;
                ExtensionsKt.openUrl(billingActivity, "https://app.example/privacy.html");
                return;
            default:
                // Every action other than 0 lands here, so the activity must then be a
                // SettingsActivity or the cast fails.
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_sub_click");
                startActivityWithLog(settingsActivity, Constants.INSTANCE.getBillingIntent(settingsActivity, "Settings"));
                return;
        }
    }

    /**
     * Writes a SafeDK log line before starting the activity. A null intent is skipped rather than
     * passed to startActivity.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
