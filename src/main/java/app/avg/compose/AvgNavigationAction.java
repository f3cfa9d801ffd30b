/*
 * Click action whose tabIndex picks both the expected activity type and the destination. A
 * tabIndex of 0 opens MainActivity from the function list; any other value opens the function list
 * from ChatPopularAllActivity.
 */
package app.avg.compose;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvgNavigationAction implements Function0 {
    public final BaseComposeActivity activity;
    /**
     * This value is not used as an index here; only 0 versus any other value matters.
     */
    public final int tabIndex;

    public AvgNavigationAction(BaseComposeActivity baseComposeActivity, int i) {
        this.tabIndex = i;
        this.activity = baseComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.tabIndex;
        BaseComposeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // If a tabIndex of 0 is paired with any other activity type, this cast throws
                // ClassCastException.
                BaseComposeActivity avgActivity = (AvgFunctionListActivity) activity;
                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
                // MainActivity receives the extra extra_recent_tab with the value 2.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(avgActivity,
                        new Intent(avgActivity.selfActivity, MainActivity.class).putExtra("extra_recent_tab", 2));
                return Unit.INSTANCE;
            }
            default: {
                // Any nonzero tabIndex requires a ChatPopularAllActivity, or this cast throws.
                BaseComposeActivity popularActivity = (ChatPopularAllActivity) activity;
                AvgFunctionListActivity.Companion.start(popularActivity.selfActivity);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs the call and returns without starting anything when intent is null; otherwise it starts
     * the intent from the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
