/*
 * Case 0 restores a ChatFragment when run. It marks the fragment compact, reposts any temporary
 * message entity onto the root view, and, on the first run outside HistoryChatActivity, loads the
 * adapter's conversation. Any other caseId hands the target to MaxAdViewImpl.i.
 */
package app.callbacks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.lansalix.ai.chat.ChatDefaults;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.tasks.TaskRunnable;
import app.ui.binding.ChatFragmentBinding;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ChatMessageRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        Object target = this.target;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                if (!chatFragment.isCompact) {
                    chatFragment.isCompact = true;
                }
                ChatMessageEntity.Companion companion = ChatMessageEntity.Companion;
                ChatMessageEntity chatMessageEntity = ChatMessageEntity.Companion.loadTempEntity();
                int defaultValue = ChatDefaults.DEFAULT_VALUE;
                Objects.toString(chatMessageEntity);
                // Only a non-null temporary entity is handed on, wrapped in a TaskRunnable with
                // caseId 1, to run later from the root view's message queue.
                if (chatMessageEntity != null) {
                    ViewBinding binding = chatFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ChatFragmentBinding) binding).rootView.post(new TaskRunnable(1, chatFragment, chatMessageEntity));
                }
                // autoScroll works as a once-only guard: after it is set, later runs skip the
                // load, and history screens never load here.
                if (chatFragment.autoScroll || (chatFragment.getActivity() instanceof HistoryChatActivity)) {
                    return;
                }
                chatFragment.autoScroll = true;
                String conversationId = chatFragment.getChatAdapter().getConversationId();
                // Without a conversation id, there is nothing to load and the run ends.
                if (conversationId != null) {
                    chatFragment.getChatViewModel().loadConversation(conversationId);
                    return;
                }
                return;
            default:
                MaxAdViewImpl.i((MaxAdViewImpl) target);
                return;
        }
    }
}
