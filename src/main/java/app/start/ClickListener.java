/*
 * One View click listener for three screens, picked by the constructor's kind, with a target of
 * the matching type. Kind 0 logs the launch-page continue click and then proceeds the start
 * action. Kind 1 closes a paywall: it logs the close, then routes to a promotion screen, the main
 * screen or nowhere before finishing. Any other kind confirms a gallery delete dialog.
 * startActivityLogged is the launcher the paywall path uses.
 */
package app.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.billing.BillingVideoBaseActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteGalleryEnsureDialog;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.safedk.android.utils.Logger;


import kotlin.jvm.internal.Intrinsics;

import app.callbacks.StartActivityAction;

import app.chat.support.AnalyticsUtils;
import app.chat.support.PaywallTracker;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StartActivityAction activityAction = (StartActivityAction) this.target;
                Bundle bundle = new Bundle();
                // The title parameter goes out with the common analytics parameters under the
                // launch-page event.
                bundle.putString("title", "#use_skip");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_launch_page_cont_click");
                activityAction.proceed();
                return;
            case 1:
                BillingVideoBaseActivity activity = (BillingVideoBaseActivity) this.target;
                AnalyticsUtils.logEventWithCommonParams(null, "pro_close");
                PaywallTracker.logPayClose(activity);
                // With the year-promotion extra set, the paywall is replaced by the promotion
                // screen of type pop50. That screen is told to start the language step, and the
                // current paywall then finishes.
                if (activity.getIntent().getBooleanExtra("key_should_open_year_promotion", false)) {
                    Intent billingPromotionIntent = Constants.INSTANCE.getBillingPromotionIntent(activity, "pop50");
                    billingPromotionIntent.putExtra("should_start_language", true);
                    startActivityLogged(activity, billingPromotionIntent);
                    activity.finish();
                    return;
                } else {
                    // getStringExtra can return null; areEqual then gives false. So only the
                    // language flag or the floatwindow type lead to the main screen, and the
                    // paywall finishes either way.
                    if (activity.getIntent().getBooleanExtra("should_start_language", false) || Intrinsics.areEqual(activity.getIntent().getStringExtra("key_vip_type"), "floatwindow")) {
                        activity.startMainActivity();
                    }
                    activity.finish();
                    return;
                }
            default:
                DeleteGalleryEnsureDialog deleteGalleryEnsureDialog = (DeleteGalleryEnsureDialog) this.target;
                MainActivity.GalleryDeleteListener galleryListener = deleteGalleryEnsureDialog.getGalleryListener();
                if (galleryListener != null) {
                    // MainActivity's listener deletes the history's chat messages when it has any.
                    galleryListener.onDelete();
                    // The dialog is dismissed only when a listener exists; with no listener the
                    // click leaves it open.
                    deleteGalleryEnsureDialog.dismissAllowingStateLoss();
                }
                return;
        }
    }

    // Starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
