/*
 * One-argument callback whose kind decides how the stored activity is used. Kind 0 treats it as a
 * BillingBaseActivity: it makes the restore view clickable again and finishes the activity when
 * EntityNamesKt.isFeatureEnabled() is true. Any other kind treats it as a LogoResultActivity and
 * copies taskId and lastTaskId from the incoming ScopeEvent.Finished.
 */
package app.billing.listeners2;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import content.catalog.EntityNamesKt;

import app.chat.state.ScopeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Function1 {
    /**
     * Kind 0 needs a BillingBaseActivity and any other kind a LogoResultActivity. An activity of
     * the wrong type fails with ClassCastException in invoke.
     */
    public final int kind;
    public final BaseAnalyticsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        BaseAnalyticsActivity origin = activity;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) origin;
                Boolean bool = (Boolean) obj;
                int defaultCode = BillingBaseActivity.DEFAULT_CODE;
                // Reverses the setClickable(false) that BillingClickListener applies before
                // calling restorePurchase, so the button can be tapped again.
                billingBaseActivity.getViewRefs().restoreView.setClickable(true);
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                if (EntityNamesKt.isFeatureEnabled()) {
                    billingBaseActivity.finishWithLogging();
                }
                return Unit.INSTANCE;

            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) origin;
                ScopeEvent.Finished taskInfo = (ScopeEvent.Finished) obj;
                int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                // A null TaskInfo throws here, before either setter runs.
                Intrinsics.checkNotNullParameter(taskInfo, "it");
                logoResultActivity.setTaskId(taskInfo.getTaskId());
                logoResultActivity.setLastTaskId(taskInfo.getLastTaskId());
                return Unit.INSTANCE;
        }
    }

    public ActivityResultHandler(BaseAnalyticsActivity baseAnalyticsActivity, int i) {
        this.kind = i;
        this.activity = baseAnalyticsActivity;
    }
}
