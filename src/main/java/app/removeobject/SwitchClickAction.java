/*
 * Runs one of five no-argument actions chosen by kind, each applied to the target object given at
 * construction. Kinds 0 to 3 each pick a fixed case, and any other value falls to the default
 * branch, which sends the user to MainActivity. Most branches return the shared kotlin.Unit.INSTANCE value.
 * Kind 3 instead returns a newly built ChatRepository, so callers of that kind use the returned
 * object.
 */
package app.removeobject;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.local.ChatDatabase;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import com.lansalix.ai.chat.ui.start.StartSpecialActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import aid.resultchat.ChatRepository;
import app.chat.support.ExtensionsKt;

public final class SwitchClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in c(). The target must be the type that branch casts to, or c() throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SwitchClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Opens the privacy page through ExtensionsKt.openUrl, with the activity as
                // context.
                StartSpecialActivity activity = (StartSpecialActivity) target;
                ExtensionsKt.openUrl(activity, "https://chat-app.example/privacy.html");
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Nothing happens when the input layout has no handler set.
                kotlin.jvm.functions.Function0 function0 = ((ChatInputLayout) target).onPhotoCameraRequested;
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ResultChatViewModel viewModel = (ResultChatViewModel) target;
                // Each call builds a new repository over the database held by the view model's
                // chatDatabase.
                return new ChatRepository((ChatDatabase) viewModel.chatDatabase.getValue());
            }
            default: {
                BaseComposeActivity activity = (ApeFunctionResultActivity) target;
                // Stores 0 under "key_selected_tab_new" through MMKV.j().l before MainActivity is
                // started.
                MMKV.j().l(0, "key_selected_tab_new");
                safedkContextStartActivity(activity, new Intent(activity.selfActivity, MainActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public static void safedkContextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
