/*
 * Handles one incoming value in b(), where kind picks both the cast of the target and the cast of
 * the argument. Kind 0 turns a GetAnswerResponse into an answer ChatItem on the ChatFragment's
 * list, kind 1 records a task id on a BaseComposeGenerateActivity, and any other kind copies a
 * chat event's b() result into the target with setValue. Every path returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import chat.ChatItem;
import chat.MessageType;
import app.chat.state.ScopeEvent;

public final class ResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ResponseHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj2;
                // The item takes the fragment's isDeepThinking flag and hasCompleteInput() result
                // as they are when the response arrives, so later changes to either do not alter
                // this item.
                ChatItem chatItem = new ChatItem((GetAnswerResponse) obj, MessageType.TYPE_ANSWER, false, null, true, null, false, false, null, false, null, null, false, false, chatFragment.isDeepThinking, false, false, chatFragment.hasCompleteInput(), false, null, null, null, 66961324);
                chatFragment.getChatActions().addItem(chatItem);
                return kotlin.Unit.INSTANCE;
            case 1:
                BaseComposeGenerateActivity baseComposeGenerateActivity = (BaseComposeGenerateActivity) obj2;
                ScopeEvent.Finished aidResponse = (ScopeEvent.Finished) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aidResponse, "it");
                baseComposeGenerateActivity.setTaskId(aidResponse.getTaskId());
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.ui.focus.FocusState chatEvent = (androidx.compose.ui.focus.FocusState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatEvent, "it");
                mutableBooleanState.setValue(chatEvent.isFocused());
                return kotlin.Unit.INSTANCE;
        }
    }
}
