/*
 * Handles two actions by kind: kind 0 logs and triggers regeneration of the last reply in a chat
 * fragment, and any other kind switches the stored chat model and opens the chat screen from the
 * popular list activity. Activity starts go through a static helper that logs the call and ignores
 * a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.chat.support.AnalyticsUtils;
import app.chat.support.DeviceInfo;
import chat.ChatItem;
import chat.MessageType;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ChatRegenerateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ChatRegenerateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment)this.target;
                ArrayList items = fragment.getChatActions().items;
                // Starting the iterator at size walks the list from the newest item back, so the
                // first match is the most recent reply; an empty list skips the loop.
                ListIterator iterator = items.listIterator(items.size());
                // Latest answer or error that is still shown
                ChatItem lastReply = null;
                while(iterator.hasPrevious()) {
                    ChatItem chatItem = (ChatItem)iterator.previous();
                    if((chatItem.getMessageType() == MessageType.TYPE_ANSWER || chatItem.getMessageType() == MessageType.TYPE_ERROR) && !chatItem.isHidden()) {
                        lastReply = chatItem;
                        break;
                    }
                }
                if(lastReply != null) {
                    Bundle bundle = new Bundle();
                    // Only an answer with non-empty answer text counts as ans; an error item, or
                    // an answer whose response or text is missing, is reported as error.
                    bundle.putString("type", (lastReply.getMessageType() != MessageType.TYPE_ANSWER || TextUtils.isEmpty((lastReply.getResponse() == null ? null : lastReply.getResponse().getAnswer())) ? "error" : "ans"));
                    GetAnswerResponse response = lastReply.getResponse();
                    String conversationId = response == null ? null : response.getConversationId();
                    // An empty conversation id from the response falls back to the one held by the
                    // chat actions; if that is null too, the key is left out.
                    if(TextUtils.isEmpty(conversationId)) {
                        conversationId = fragment.getChatActions().getConversationId();
                    }
                    bundle.putString("uid", DeviceInfo.getDeviceId());
                    if(conversationId != null) {
                        bundle.putString("conversation_id", conversationId);
                    }
                    GetAnswerResponse lastResponse = lastReply.getResponse();
                    // The message id is added only when a response exists and carries one.
                    if(lastResponse != null) {
                        String msgId = lastResponse.getMsgId();
                        if(msgId != null) {
                            bundle.putString("msg_id", msgId);
                        }
                    }
                    AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_re_click");
                }
                // Regeneration runs whether or not a reply was found, so the analytics event is
                // the only step that depends on the scan.
                fragment.regenerate();
                // Returns whatever add gives back for the recorded action name rather than
                // kotlin.Unit.INSTANCE.
                return fragment.clickedActions.add("onItemRegenerateClick");
            }
            default: {
                BaseComposeActivity activity = (ChatPopularAllActivity)this.target;
                BaseComposeActivity context = activity.selfActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // The model key is written before the intent is built, so it is already stored
                // when the chat activity is started.
                MMKV.j().o("key_chat_model", "Gemini-2.5-flash-image");
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("key_new_chat_to_tab", false);
                ChatRegenerateAction.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly after logging, so callers need not check it.
        if(intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
