/*
 * Handles a generation error for the result activity. It either shows the image error state or
 * sends the user to the billing screen for the activity's module and flags the activity to refresh
 * on resume. safeStartActivity is the only place that launches the intent.
 */
package app.ape.result;

import android.content.Context;
import android.content.Intent;

import app.flow.TaskResult;
import app.settings.MinuteAdjustmentKt;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StartBillingAction implements Function1 {
    public final ApeFunctionResultActivity activity;

    public StartBillingAction(ApeFunctionResultActivity apeFunctionResultActivity) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ApeFunctionResultActivity apeFunctionResultActivity = this.activity;
        BaseComposeActivity baseComposeActivity = apeFunctionResultActivity.selfActivity;
        TaskResult.ScopeState scopeState = (TaskResult.ScopeState) o;
        int i = ApeFunctionResultActivity.STATE_NONE;
        Intrinsics.checkNotNullParameter(scopeState, "it");
        AiChatApplication instance = AiChatApplication.instance;
        // isFeatureEnabled picks the branch: true keeps the user on this screen with the error
        // image shown, and false opens billing instead.
        if (MinuteAdjustmentKt.isFeatureEnabled()) {
            apeFunctionResultActivity.setImageErrorVisible(true);
        } else {
            safeStartActivity(baseComposeActivity,
                    Constants.INSTANCE.getBillingIntent(baseComposeActivity, apeFunctionResultActivity.module));
            // The resume-refresh flag is set only on the billing branch, after the start request.
            apeFunctionResultActivity.setResumeRefresh(true);
        }
        return Unit.INSTANCE;
    }

    // Logs the call and starts the activity only when there is an intent.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before this check, so it appears even when the intent is null
        // and nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
