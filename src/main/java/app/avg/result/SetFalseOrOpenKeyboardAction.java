/*
 * Holds one no-argument action, selected by type. Type 0 sets a captured boolean state to false.
 * Any other type opens the keyboard flow from ChatPopularAllActivity: setup when the input method
 * is not enabled, and the enabled screen when it is. Activities are started through a static
 * helper that logs before calling startActivity. The state object must match the type, because
 * each case casts it differently.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import com.alvatra.keyboard.Util.InputMethodUtils;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity;
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class SetFalseOrOpenKeyboardAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object state;

    public SetFalseOrOpenKeyboardAction(Object obj, int type) {
        this.type = type;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                androidx.compose.runtime.MutableState booleanState = (androidx.compose.runtime.MutableState) this.state;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                // Writing FALSE is idempotent, so the action can run any number of times.
                booleanState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any type other than 0 expects a ChatPopularAllActivity; another class throws
                // ClassCastException here.
                ChatPopularAllActivity activity = (ChatPopularAllActivity) this.state;
                List<String> names = InputMethodUtils.voiceInputImeIds;
                // The enabled check uses the application context, while the intents are built from
                // selfActivity and started from the activity itself.
                Context applicationContext = activity.getApplicationContext();
                BaseComposeActivity self = activity.selfActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The choice is re-evaluated on every call. After the user enables the keyboard,
                // the next call goes to KeyboardEnabledActivity instead of setup.
                if (!InputMethodUtils.isImeCurrent(applicationContext)) {
                    startActivitySafely(activity, new Intent(self, KeyboardSetupActivity.class));
                } else {
                    startActivitySafely(activity, new Intent(self, KeyboardEnabledActivity.class));
                }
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
