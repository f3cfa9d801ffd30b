/*
 * Handles three single-argument callbacks by kind. Kind 0 hides the loading state of an
 * AvgVideoResultActivity when a selection arrives, kind 1 stores a float into a holder, and any
 * other kind opens the billing screen from the application with the source keyboard.
 * startActivityWithLog is the shared helper for starting one activity.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import generate.GenerateResult;

public final class ActivityStartLambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    public ActivityStartLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // The selection item must be non-null, as kotlin.jvm.internal.Intrinsics.checkNotNullParameter checks, but only
                // showLoading(false) depends on this call.
                BaseComposeGenerateActivity activity = (AvgVideoResultActivity)target;
                GenerateResult.SelectionItem selectionItem = (GenerateResult.SelectionItem)p;
                AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionItem, "it");
                activity.showLoading(false);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.MutableFloatState thisRef = (androidx.compose.runtime.MutableFloatState)target;
                float prop = ((Float)p).floatValue();
                Image2VideoActivity.Companion companion2 = Image2VideoActivity.Companion;
                // The float is unboxed before the call, so a null p throws instead of storing
                // anything.
                thisRef.setFloatValue(prop);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                AiChatApplication application = (AiChatApplication)target;
                Boolean value = (Boolean)p;
                // If the main activity is already running, only the billing screen is started, on
                // top of the existing task.
                if (application.isMainActivityRunning) {
                    Intent billingIntent = Constants.INSTANCE.getBillingIntent(application, "keyboard");
                    // The intent is started from an application context rather than an activity,
                    // which Android allows only with FLAG_ACTIVITY_NEW_TASK set.
                    billingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityWithLog(application, billingIntent);
                } else {
                    Intent mainIntent = new Intent(application, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent billingIntent2 = Constants.INSTANCE.getBillingIntent(application, "keyboard");
                    billingIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When the main activity isn't running, both activities start together with
                    // the billing screen last, so it shows first and going back reaches
                    // MainActivity.
                    application.startActivities(new Intent[]{mainIntent, billingIntent2});
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
