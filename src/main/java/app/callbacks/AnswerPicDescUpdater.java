/*
 * A one-argument callback whose branch is chosen by kind. Kind 0 takes a pair of answer text and
 * picture description and stores the description on the last chat item, but only if that item's
 * answer matches. It then refreshes the finished answer and AAG rows after that item and saves
 * temp data asynchronously. Kind 1 sets the input's send button from the fragment's paused state,
 * and any other kind returns a copy of an AidRequestConfig carrying the target string.
 */
package app.callbacks;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

import app.jaltaren.AidRequestConfig;
import chat.ChatItem;
import chat.MessageType;

public final class AnswerPicDescUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public AnswerPicDescUpdater(Object obj, int i) {
        kind = i;
        target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj2;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                String str = (String) pair2.getFirst();
                String str2 = (String) pair2.getSecond();
                ChatItem chatItem = chatFragment.getAdapter().getLastItem();
                GetAnswerResponse content = chatItem != null ? chatItem.getContent() : null;
                String answer = content != null ? content.getAnswer() : null;
                // Only the last item is checked, so a result for an earlier answer is ignored once
                // a newer item has been appended.
                if (kotlin.jvm.internal.Intrinsics.areEqual(answer, str)) {
                    GetAnswerResponse content2 = chatItem.getContent();
                    if (content2 != null) {
                        content2.setPicDesc(str2);
                    }
                    // The scan starts just after the first position of the matched item, and only
                    // rows that are finished and of type TYPE_ANSWER or TYPE_AAG are notified.
                    int indexOf = chatFragment.getAdapter().items.indexOf(chatItem) + 1;
                    int size = chatFragment.getAdapter().items.size();
                    for (; indexOf < size; indexOf++) {
                        ChatItem chatItem2 = chatFragment.getAdapter().items.get(indexOf);
                        if (chatItem2.isEnd() && (chatItem2.getType() == MessageType.TYPE_ANSWER || chatItem2.getType() == MessageType.TYPE_AAG)) {
                            chatFragment.getAdapter().notifyItemChanged(indexOf);
                        }
                    }
                    // Temp data is saved after the description is set, so what is saved already
                    // includes it.
                    ChatMessageEntity.Companion.saveTempDataAsync(new ActivityLaunchAction(chatFragment, 0));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatDefaultInputLayout chatDefaultInputLayout = (ChatDefaultInputLayout) obj2;
                ChatFragment chatFragment2 = (ChatFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment2, "chatFragment");
                // A paused fragment makes the send button unclickable, and resuming makes it
                // clickable again on the next call.
                chatDefaultInputLayout.setSendClickable(!chatFragment2.isPaused);
                return kotlin.Unit.INSTANCE;
            default:
                String str3 = (String) obj2;
                AidRequestConfig config = (AidRequestConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "it");
                // Only the prompt is replaced, by the target string; every other field keeps its
                // value.
                return config.copy(config.aidFunction, config.file, config.roomId, config.styleId, config.hueId, config.model, str3, config.maskFile, config.objectFile, config.color, config.floorPlanOriginalFile, config.referenceImages, config.floorPlanRefinedPrompt, config.floorPlanRegenerate);
        }
    }
}
