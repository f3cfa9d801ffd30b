/*
 * Dispatches one Kotlin Function1 over three behaviours chosen by kind, and each behaviour expects
 * a different type in target and in the argument. Kind 0 forwards a non-null string to a wrapped
 * callback. Kind 1 installs primary and secondary actions on a ResultCallbacks receiver, both
 * built around the wrapped callback. Any other kind reacts to a FilterScope.ScopeState for a
 * Filter2ImageActivity: it either launches the intent from Constants.getBillingIntent and flags
 * the activity as awaiting purchase, or flags it as premium confirmed. Every branch returns Unit.
 */
package app.start;

import android.content.Context;
import android.content.Intent;

import app.callbacks.MultiActionFunction0;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.start.StartAidActivity;
import com.safedk.android.utils.Logger;

import app.press.ResultCallbacks;

import fr.FilterScope;

import content.catalog.EntityNamesKt;

import ai.filter.generate.ResetFlagAction;

public final class FilterActionHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Branch selector where 0 and 1 have their own cases and every other value falls to the
     * default; target must be the type that branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FilterActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                    String url = (String) obj;
                    int stability = StartAidActivity.STABILITY;
                    // Throws before the callback runs if the string is null, so the callback never
                    // receives null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "");
                    callback.invoke(url);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                    ResultCallbacks resultCallbacks = (ResultCallbacks) obj;
                    AIFilterImageOperationActivity.Companion companion = AIFilterImageOperationActivity.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultCallbacks, "$this$touchable");
                    // Both actions are built around the same callback object; what each one hands
                    // it is up to MultiActionFunction0 (mode 2) and ResetFlagAction.
                    resultCallbacks.onPrimaryAction = new MultiActionFunction0(callback, 2);
                    resultCallbacks.onSecondaryAction = new ResetFlagAction(callback);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Filter2ImageActivity activity = (Filter2ImageActivity) target;
                    BaseComposeActivity selfActivity = activity.selfActivity;
                    FilterScope.ScopeState scopeState = (FilterScope.ScopeState) obj;
                    Filter2ImageActivity.Companion companion = Filter2ImageActivity.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeState, "");
                    AiChatApplication application = AiChatApplication.instance;
                    // Only the premium check decides the branch, and the ScopeState is used for
                    // nothing beyond its null check. With isPremium() false, the billing screen is
                    // started from selfActivity and awaiting-purchase becomes true; otherwise only
                    // premium-confirmed is set.
                    if (!EntityNamesKt.isPremium()) {
                        startActivitySafely(selfActivity,
                                Constants.INSTANCE.getBillingIntent(selfActivity, activity.featureTag));
                        activity.setAwaitingPurchase(true);
                    } else {
                        activity.setPremiumConfirmed(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Logs a fixed debug line, then starts the intent only if it is non-null. A null intent
     * returns quietly, and in the default branch the awaiting-purchase flag is still set
     * afterwards.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
