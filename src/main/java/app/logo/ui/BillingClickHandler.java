/*
 * Handles a click from the billing prompt. It first ends the activity's current generation, then
 * checks the subscription state. Without a subscription it opens the billing screen for this tool
 * and marks the activity to refresh on resume. An already subscribed user goes straight to
 * onSubscribed.
 */
package app.logo.ui;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.safedk.android.utils.Logger;

import content.catalog.EntityNamesKt;
import app.chat.state.ScopeEvent;

import kotlin.Unit;

public final class BillingClickHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraMultiTabActivity activity;

    public BillingClickHandler(DorraTraMultiTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        ScopeEvent.ScopeState scopeState = (ScopeEvent.ScopeState) p1;
        DorraTraMultiTabActivity activity = this.activity;
        activity.finishGeneration(false);
        BaseComposeActivity selfActivity = activity.selfActivity;
        if (!EntityNamesKt.isFeatureEnabled()) {
            safeStartActivity(selfActivity, Constants.INSTANCE.getBillingIntent(selfActivity, activity.toolKey));
            // Set only on the unsubscribed path, after the billing screen is launched, so the
            // activity refreshes when the user comes back from that screen.
            activity.setResumeRefresh(true);
        } else {
            activity.onSubscribed(true);
        }
        return Unit.INSTANCE;
    }

    // Logs the call and ignores a null intent.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // A null intent returns early, so a missing billing intent leaves the user on the current
        // screen, though the resume refresh is still set.
        context.startActivity(intent);
    }
}
