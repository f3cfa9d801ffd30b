/*
 * Three handlers over a shared payload, chosen by kind. Kind 0 records an kotlin.Pair pair on a
 * BillingBaseActivity, storing a as pendingOrderId and b as lastPurchase, which
 * BillingClickListener later reads to restore. Kind 1 runs a OneShotCallback when a Throwable
 * arrives. Any other kind ends a LogoResultActivity's generation on a ScopeEvent.ScopeState, then
 * either opens the billing screen or shows the image error.
 */
package app.billing.listeners2;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;

import app.chat.generate.OneShotCallback;

import content.catalog.EntityNamesKt;

import app.chat.state.ScopeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillingEventHandler implements Function1 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object obj) {
        Object origin = payload;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) origin;
                kotlin.Pair pair = (kotlin.Pair) obj;
                int defaultCode = BillingBaseActivity.DEFAULT_CODE;
                // BillingClickListener calls restorePurchase only when both fields are set. A
                // cached purchase with a null order id leads to the no-purchase toast instead.
                billingBaseActivity.pendingOrderId = (String) pair.getFirst();
                billingBaseActivity.lastPurchase = (Purchase) pair.getSecond();
                return Unit.INSTANCE;
            case 1:
                OneShotCallback oneShotCallback = (OneShotCallback) origin;
                Throwable th = (Throwable) obj;
                // The Throwable is not inspected, so the callback runs the same way for any error.
                oneShotCallback.invoke();
                return Unit.INSTANCE;

            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) origin;
                ScopeEvent.ScopeState scopeState = (ScopeEvent.ScopeState) obj;
                int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scopeState, "it");
                logoResultActivity.finishGeneration(false);
                BaseComposeActivity selfActivity = logoResultActivity.selfActivity;
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                // When the flag is off, the billing intent for pageKey is started and resume
                // refresh is switched on. When the flag is on, only the image error view is shown.
                if (!EntityNamesKt.isFeatureEnabled()) {
                    safedkStartActivity(
                            selfActivity,
                            Constants.INSTANCE.getBillingIntent(selfActivity, logoResultActivity.pageKey));
                    logoResultActivity.setResumeRefresh(true);
                } else {
                    logoResultActivity.setImageErrorVisible(true);
                }
                return Unit.INSTANCE;
        }
    }

    public BillingEventHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /** Logs the call and starts the activity when an intent is given. */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null result from getBillingIntent is only logged, and no activity is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
