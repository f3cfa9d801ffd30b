/*
 * Action with three behaviours picked by kind. Kind 0 hides an OtherSheetState. Kind 1 stores a
 * chat model choice and opens ChatActivity from ChatPopularAllActivity. Any other value sets
 * LogoResultActivity's showDialog flag to true. The target given to the constructor must be the
 * type that its branch casts to.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((OtherSheetState) target).visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    BaseComposeActivity activity = (ChatPopularAllActivity) target;
                    int stable = ChatPopularAllActivity.$stable;
                    // The model value is written to the default MMKV instance under key_chat_model
                    // before the chat screen is started.
                    MMKV.j().o("key_chat_model", "Grok");
                    // The intent is built from selfActivity but started through the activity via
                    // the wrapper below, with key_new_chat_to_tab set to false.
                    safedkContextStartActivity(activity,
                            new Intent(activity.selfActivity, ChatActivity.class).putExtra("key_new_chat_to_tab", false));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LogoResultActivity activity = (LogoResultActivity) target;
                    int stable = LogoResultActivity.$stable;
                    activity.showDialog.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    // Logs the call through SafeDK before starting the activity; a null intent is ignored.
    public static void safedkContextStartActivity(Context context, Intent intent) {
        // This log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
