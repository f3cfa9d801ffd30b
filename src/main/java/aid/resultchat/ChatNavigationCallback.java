/*
 * A single-argument callback that serves two unrelated uses, chosen by the action code given to
 * the constructor. Code 0 treats the target as the result-chat activity and the argument as a
 * Boolean. Any other code treats the target as a web-link bottom dialog and the argument as an
 * upload-link response. It logs that response, forwards it to ChatActivity and closes the dialog.
 */
package aid.resultchat;

import android.content.Intent;

import app.adapter.ChatPopularType;
import app.chat.support.AnalyticsUtils;
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.safedk.android.utils.Logger;

public final class ChatNavigationCallback implements kotlin.jvm.functions.Function1 {

    public final int action;

    public final Object target;

    public ChatNavigationCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                AidResultChatActivity activity = (AidResultChatActivity) target;
                boolean focused = (Boolean) o;
                // On true, the activity clears its input focus and stops voice input; on false,
                // nothing happens.
                if (focused) {
                    activity.setInputFocused(false);
                    activity.stopVoiceInput();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                WebLinkBottomDialog dialog = (WebLinkBottomDialog) target;
                UploadLinkResponse response = (UploadLinkResponse) o;
                AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_add_suc", "title", ChatPopularType.titleOf(ChatPopularType.WeblinkType.INSTANCE));
                String linkTitle = response.getLinkTitle();
                // A null or empty title is replaced by the link URL. For example, a title of ""
                // with URL u ends up as title u.
                response.setLinkTitle(linkTitle != null && linkTitle.length() != 0 ? response.getLinkTitle()
                        : response.getLinkUrl());
                Intent intent = new Intent(dialog.requireContext(), ChatActivity.class);
                intent.putExtra("upload_link_response", response);
                // The response and type 9 travel as intent extras to ChatActivity.
                intent.putExtra("upload_link_type", 9);
                safedkStartActivity(dialog, intent);
                // The dialog closes after the launch. Allowing state loss lets it close even when
                // its state has already been saved.
                dialog.dismissAllowingStateLoss();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs a fixed marker line, then starts the activity from the fragment. A null intent returns
     * without starting anything.
     */
    public static void safedkStartActivity(androidx.fragment.app.Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
