/*
 * Handles the more action on an answer. When the voice icon is visible, it builds a
 * ChatMoreBottomDialog whose bundle flags switch on the longer/shorter, regenerate and select
 * options and the reported state for this item, then shows it through the activity's support
 * fragment manager. Otherwise, in HistoryChatActivity and for an ended item, it copies the item
 * through the holder's callback instead.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.adapter.ChatActions;
import app.ui.binding.ChatAnswerItemBinding;

import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class MoreClickHandler implements Function1 {
    public final ChatAnswerItemBinding binding;
    public final AnswerViewHolder holder;

    public MoreClickHandler(ChatAnswerItemBinding binding, AnswerViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        AnswerViewHolder holder = this.holder;
        Context context = holder.context;
        List<ChatItem> list = holder.items;
        ChatItem item = (ChatItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // A visible voice icon gates the whole dialog path; the history copy path
        // is tried only when it is not visible.
        if (this.binding.voiceIcon.getVisibility() == View.VISIBLE) {
            ModelType modelType = item.getModelType();
            // Only these five model types can offer longer/shorter.
            boolean isChatModel = modelType == ModelType.TYPE_GPT_3 || item.getModelType() == ModelType.TYPE_GPT_4
                    || item.getModelType() == ModelType.TYPE_GPT_4O || item.getModelType() == ModelType.TYPE_BARD
                    || item.getModelType() == ModelType.TYPE_MINI_GPT;
            // True when the item is the final list entry, or the second to last when the final
            // entry is a follow-up questions row; for example, with size 5 and follow-ups last,
            // the item must sit at index 3.
            boolean isLastAnswer = Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(list), item)
                    || (kotlin.collections.CollectionsKt.last(list).getType() == MessageType.TYPE_FLOW_UP_QUESTIONS && list.indexOf(item) == list.size() - 2);
            // Items tied to an assistant never get longer/shorter.
            boolean noAssistant = item.getAssistant() == null;
            boolean showLongerShorter = isChatModel && isLastAnswer && noAssistant;
            // Regenerate is offered only for the latest answer that is not a collapsed web search.
            ListIterator<ChatItem> iterator = list.listIterator(list.size());
            Object lastAnswer;
            ChatItem candidate;
            // Walks back from the end, skipping items that are not answers and collapsed web
            // searches; lastAnswer stays null when nothing qualifies, and then regenerate is off.
            do {
                if (!iterator.hasPrevious()) {
                    lastAnswer = null;
                    break;
                }
                lastAnswer = iterator.previous();
                candidate = (ChatItem) lastAnswer;
            } while (candidate.getType() != MessageType.TYPE_ANSWER || candidate.isCollapsedWebSearch());
            // Reference comparison: only this exact item instance gets regenerate.
            boolean showRegenerate = item == lastAnswer;
            GetAnswerResponse response = item.getContent();
            String answer;
            if (response != null) {
                answer = response.getAnswer();
            } else {
                answer = null;
            }
            // Select is offered only when the answer text is non-null and non-empty.
            boolean showSelect = !(answer == null || answer.length() == 0);
            boolean isReported = item.isReported();
            ChatMoreBottomDialog dialog = new ChatMoreBottomDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_is_show_longer_shorter", showLongerShorter);
            bundle.putBoolean("key_is_show_regenerate", showRegenerate);
            bundle.putBoolean("key_is_show_select", showSelect);
            bundle.putBoolean("key_is_reported", isReported);
            dialog.setArguments(bundle);
            // ItemHolder carries this item and holder, so choices made in the dialog act on them.
            dialog.callback = new AnswerViewHolder.ItemHolder(item, holder);
            FragmentActivity activity;
            // Only an AppCompatActivity context shows the dialog; with any other context the
            // dialog is built and then dropped.
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    dialog.show(supportFragmentManager, null);
                }
            }
        } else if (context instanceof HistoryChatActivity && item.isEnd()) {
            ChatActions.ChatItemCallback callback = holder.callback;
            if (callback != null) {
                callback.onCopy(item);
            }
        }
        return Unit.INSTANCE;
    }
}
