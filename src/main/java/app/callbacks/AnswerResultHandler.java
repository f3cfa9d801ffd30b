/*
 * Handles one answer update for a ChatFragment, given a pair whose field a holds a
 * GetAnswerResponse. When the generate status is "3", the answer is added to the chat as an item.
 * The current conversation is then stored as JSON under key_temp_message_entity in MMKV. For any
 * other status, the pair is handed on with AnswerChunkQueue.answerUpdateContinuation on the fragment's
 * lifecycle scope.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.AnswerChunkQueue;
import com.tencent.mmkv.MMKV;
import app.adapter.ChatActions;
import chat.ChatItem;
import chat.MessageType;
import app.chat.upload.AssistantMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

public final class AnswerResultHandler implements Function1 {
    public final ChatFragment fragment;

    public AnswerResultHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Pair pending = (kotlin.Pair) p;
        ChatFragment fragment = this.fragment;
        // The answer counter is read before branching, so the continuation receives the id as it
        // stood when this update arrived.
        long requestId = ((AtomicLong) fragment.getChatViewModel().getRequestVersion().value).get();
        if (Intrinsics.areEqual(((GetAnswerResponse) pending.getFirst()).getGenerateStatus(), "3")) {
            ChatActions chatActions = fragment.getChatActions();
            // The last argument is the bit mask of the defaulted constructor arguments
            ChatItem item = new ChatItem((GetAnswerResponse) pending.getFirst(), MessageType.TYPE_ANSWER, true, null, false,
                    fragment.getModelType(), false, false,
                    null, false, null, null, false, false, false, false, false, false, false, null, null, null,
                    67108808);
            // onAnswerItem runs before addItem, so the fragment sees the item before it is in the
            // actions list.
            fragment.onAnswerItem(item);
            chatActions.addItem(item, false, true);
            ChatMessageEntity.Companion companion = ChatMessageEntity.Companion;
            ChatActions actions = fragment.getChatActions();
            AssistantMode mode = fragment.getChatScene().currentScene;
            // The assistant mode's ordinal is passed, or null when the scene has no mode. If
            // buildEntity returns null, nothing is stored.
            ChatMessageEntity entity = actions.buildEntity(mode != null ? Integer.valueOf(mode.ordinal()) : null);
            if (entity != null) {
                // The same key is written every time, so each later stored conversation replaces
                // the earlier JSON.
                MMKV.j().o("key_temp_message_entity", new Gson().toJson(entity));
            }
            return Unit.INSTANCE;
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // kotlinx.coroutines.BuildersKt.b receives the lifecycle scope, kotlinx.coroutines.Dispatchers.getMain(), and a continuation carrying the
        // fragment, the request id and the whole pending pair.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, AnswerChunkQueue.answerUpdateContinuation(fragment, requestId, pending, null));
        return Unit.INSTANCE;
    }
}
