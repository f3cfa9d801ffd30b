/*
 * Reacts to a choice from the pro dialog or to a boolean update, selected by type. For type 0, a
 * non-premium user is sent to the billing screen for the activity's source page and the launch is
 * recorded on the activity. A premium user opens the consumable billing screen instead, the
 * pending flag of PayPackReporter is cleared, and the activity's consumableBillingShown state is
 * raised. Any other type copies the incoming Boolean into a captured state.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import account.UserStatus;
import app.billing2.PayPackReporter;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import dialog.ProDialog;

public final class BillingRedirectHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public BillingRedirectHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                AvgVideoResultActivity activity = (AvgVideoResultActivity) this.target;
                BaseComposeActivity self = activity.selfActivity;
                ProDialog.Choice choice = (ProDialog.Choice) obj;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
                // The choice itself is only checked for null; which choice was made does not
                // affect the branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choice, "it");
                AiChatApplication application = AiChatApplication.instance;
                // Premium status is read at call time, so the same dialog callback can take either
                // branch.
                if (!UserStatus.isPremium()) {
                    // The billing intent may be null; in that case startActivitySafely starts
                    // nothing, but the launch is still recorded as true.
                    startActivitySafely(self, Constants.INSTANCE.getBillingIntent(self, activity.sourcePage));
                    activity.setBillingLaunched(true);
                } else {
                    startActivitySafely(activity, new Intent(self, BillingConsumableActivity.class));
                    PayPackReporter.INSTANCE.getClass();
                    // Cleared only on the premium path, after the consumable screen has been
                    // started.
                    PayPackReporter.pending = false;
                    // This value lets the activity observe that the consumable screen was opened.
                    activity.consumableBillingShown.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c2.v1_2 state = (c2.v1_2) this.target;
                // A null value would throw on the unboxing call below, before the state is
                // written.
                Boolean value = (Boolean) obj;
                value.booleanValue();
                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.companion;
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Logs the call for SafeDK and starts the activity; a null intent is ignored.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
