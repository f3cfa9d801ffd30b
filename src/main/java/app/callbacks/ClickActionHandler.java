/*
 * Routes clicks from four screens by variant: the discover screen opens billing, the input layout
 * passes on a microphone tap, the trial billing screen picks a plan, and the YouTube sheet closes.
 * Each target must have the type its variant casts to. startFragmentActivity is the shared way to
 * start an activity from a fragment, and it skips a null intent without error.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.chat.support.AnalyticsUtils;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class ClickActionHandler implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ClickActionHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                List<Integer> list = DiscoverFragment.discoverSections;
                // The event is logged before the intent is built, so a click is counted even when
                // no billing intent comes back.
                AnalyticsUtils.logEventWithCommonParams(null, "ac_chat_sub_click");
                startFragmentActivity(discoverFragment, Constants.INSTANCE.getBillingIntent(discoverFragment.getContext(), "Home"));
                return;
            case 1:
                kotlin.jvm.functions.Function0<kotlin.Unit> listener = ((AagInputLayout) this.target).getOnMicrophoneClickedListener();
                // When no listener is set, the tap is ignored.
                if (listener != null) {
                    listener.invoke();
                    return;
                }
                return;
            case 2:
                BillingTrialBaseActivity billingTrialBaseActivity = (BillingTrialBaseActivity) this.target;
                int stable = BillingTrialBaseActivity.$stable;
                // When the weekly trial plan is already selected, it is selected again; any other
                // selection switches to the weekly plan, and both calls pass the trial item's root
                // view.
                if (billingTrialBaseActivity.getSelectedProduct().equals(billingTrialBaseActivity.getWeeklyTrialPlan())) {
                    billingTrialBaseActivity.selectProduct(billingTrialBaseActivity.getWeeklyTrialPlan(), billingTrialBaseActivity.getBinding2().getWeekly().getRoot());
                    return;
                } else {
                    billingTrialBaseActivity.selectProduct(billingTrialBaseActivity.getWeeklyPlan(), billingTrialBaseActivity.getBinding2().getWeekly().getRoot());
                    return;
                }
            default:
                ((YouTubeUrlBottomDialog) this.target).dismissAllowingStateLoss();
                return;
        }
    }

    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        // This log line runs before the null check, so it is written even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
