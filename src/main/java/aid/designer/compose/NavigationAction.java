/*
 * Zero-argument action that does one of six things depending on kind, with target cast to the type
 * that kind expects. Kind 0 calls a callback with TRUE, 1 opens DorraTraMultiTabActivity, 2
 * clears input focus, and 3 closes a result screen. Kind 4 returns the dialog's activity, and any
 * other kind returns a StyleTransferViewModel. If kind and target type do not match, the call
 * fails with ClassCastException.
 */
package aid.designer.compose;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                BaseComposeActivity chatPopularAllActivity = (ChatPopularAllActivity) this.target;
                int i = ChatPopularAllActivity.defaultIndex;
                // The Intent's context is selfActivity, while startActivity is called on the
                // activity itself through safedkStartActivity.
                safedkStartActivity(chatPopularAllActivity, new Intent(chatPopularAllActivity.selfActivity, DorraTraMultiTabActivity.class));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((AidResultChatActivity) this.target).setInputFocused(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                LogoResultActivity logoResultActivity = (LogoResultActivity) this.target;
                // Close the screen only when nothing is in progress
                if (!logoResultActivity.getResultViewModel().isLoading.getValue()) {
                    logoResultActivity.finish();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                // Unlike the other cases, this returns a value, the dialog's activity, rather than
                // kotlin.Unit.INSTANCE.
                return ((SelectPhotoBottomDialog) this.target).getActivity();
            default:
                AiChatApplication application = (AiChatApplication) this.target;
                AiChatApplication instance = AiChatApplication.instance;
                // The view model is looked up by class from a provider built for application, so
                // callers receive it as the return value of c().
                return (aid.generate.StyleTransferViewModel) androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application).create(aid.generate.StyleTransferViewModel.class);
        }
    }

    public NavigationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Starts an activity through the SafeDK logging hook
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is always written; a null intent then returns without starting anything.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
