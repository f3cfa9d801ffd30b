/*
 * Bundles two zero-argument callbacks in one class, chosen by variant. Variant 0 reads a string
 * from a StateHolder and hands it to a captured Function1. Any other variant handles a logo-maker
 * action on a LogoResultActivity. Nothing happens while the result view model reports an update in
 * progress. Otherwise the action's ordinal picks one of four outcomes: start a new generation with
 * a tracking event, open the modify screen in "fix_text" or "ai_modify" mode, or show the loading
 * dialog. Activity launches go through a static wrapper that logs the call and drops a null
 * intent.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import dorratra.DorraTraAction;
import app.chat.support.EventTracker;

public final class LogoResultActionLambda implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public LogoResultActionLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Unit result;
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Variant 0 needs first to be a Function1 and second a StateHolder. checkNotNull
                // throws if the held string is null, so the callback never receives null.
                String value = (String) ((androidx.compose.runtime.State) obj).getValue();
                Intrinsics.checkNotNull(value);
                ((Function1) obj2).invoke(value);
                return Unit.INSTANCE;
            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) obj2;
                DorraTraAction dorraTraAction = (DorraTraAction) obj;
                // While isUpdating holds true, every action returns Unit without side effects, so
                // taps during a running generation are ignored.
                if (((Boolean) logoResultActivity.getResultViewModel().isUpdating.getValue()).booleanValue()) {
                    result = Unit.INSTANCE;
                } else {
                    // Ordinal 0 tracks and starts generation, 1 opens the modify screen with type
                    // fix_text, 2 opens it with ai_modify, and 3 shows the loading dialog. Any
                    // other ordinal throws NoWhenBranchMatchedException, so a new DorraTraAction
                    // constant needs its own branch here.
                    int ordinal = dorraTraAction.ordinal();
                    if (ordinal == 0) {
                        EventTracker.INSTANCE.getClass();
                        EventTracker.submitEvent(logoResultActivity.buildTrackingSource());
                        logoResultActivity.onStartGeneration();
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            logoResultActivity.setShowLoadingDialog(true);
                        } else {
                            // The edit screen gets the current logoSource value as a Parcelable
                            // under "data" plus the message id, so it opens on the same logo.
                            LogoResultActivity.shareImage(logoResultActivity, "edit");
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(logoResultActivity, new Intent(logoResultActivity.selfActivity, (Class<?>) DorraTraModifyActivity.class).putExtra("data", (Parcelable) logoResultActivity.getResultViewModel().logoSource.getValue()).putExtra("type", "ai_modify").putExtra("key_msg_id", logoResultActivity.msgId));
                        }
                    } else {
                        LogoResultActivity.shareImage(logoResultActivity, "edit");
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(logoResultActivity, new Intent(logoResultActivity.selfActivity, (Class<?>) DorraTraModifyActivity.class).putExtra("data", (Parcelable) logoResultActivity.getResultViewModel().logoSource.getValue()).putExtra("type", "fix_text").putExtra("key_msg_id", logoResultActivity.msgId));
                    }
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }

    /**
     * Logs the call, then starts the activity from the given context. A null intent returns early
     * and is never passed to startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
