/*
 * One listener class reused for four unrelated buttons. The actionId given at construction picks
 * the branch, and target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException on click. Action 0 calls a gallery adapter's checkListener, 1 closes the
 * tattoo billing screen, 2 opens the history share dialog, and any other value finishes the plant
 * analysis screen.
 */
package aid.resources;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.support.AnalyticsUtils;

import app.chat.support.PaywallTracker;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;
import com.lansalix.ai.chat.ui.history.type.BillingLambda;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigationClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public ActivityNavigationClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                BillingLambda billingLambda = ((GalleryHistoryAdapter) obj).checkListener;
                if (billingLambda != null) {
                    billingLambda.invoke();
                    break;
                }
                break;
            case 1:
                BillingTattooActivity billingActivity = (BillingTattooActivity) obj;
                // Both close events are logged before any navigation, so they are recorded
                // whichever path follows.
                AnalyticsUtils.logEventWithCommonParams(null, "pro_close");
                PaywallTracker.instance.logPayClose(billingActivity);
                // When the launching intent asked for the year promotion, closing opens the
                // promotion billing screen instead. That intent carries
                // should_start_language=true, and this screen then finishes.
                if (billingActivity.getIntent().getBooleanExtra("key_should_open_year_promotion", false)) {
                    Intent intent = Constants.INSTANCE.getBillingPromotionIntent(billingActivity, "pop50");
                    intent.putExtra("should_start_language", true);
                    startActivity(billingActivity, intent);
                    billingActivity.finish();
                    break;
                } else {
                    // Otherwise the main activity starts only if should_start_language was set or
                    // key_vip_type equals "floatwindow". The screen finishes in every case.
                    if (billingActivity.getIntent().getBooleanExtra("should_start_language", false) || Intrinsics.areEqual(billingActivity.getIntent().getStringExtra("key_vip_type"), "floatwindow")) {
                        billingActivity.startMainActivity();
                    }
                    billingActivity.finish();
                    break;
                }
            case 2:
                HistoryActivity historyActivity = (HistoryActivity) obj;
                historyActivity.showShareDialog();
                break;
            default:
                PlantAnalyseActivity plantActivity = (PlantAnalyseActivity) obj;
                plantActivity.finish();
                break;
        }
    }

    /**
     * A static wrapper used for the promotion launch; it logs the call before starting.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns early instead of being passed to Context.startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
