/*
 * A click handler that puts a fixed suggestion text into the chat fragment's input layout and then
 * sends it.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import java.util.List;

public final class SuggestionClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final String text;

    public SuggestionClickListener(ChatFragment chatFragment, String str) {
        this.fragment = chatFragment;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.text;
        ChatFragment chatFragment = this.fragment;
        // The click does nothing while the fragment is paused or while the attachment path list is
        // empty, so it only goes on when at least one path is attached.
        if (chatFragment.isPaused || ((List) chatFragment.getAttachmentViewModel().getPathsFlow().getValue()).isEmpty()) {
            return;
        }
        // chatType2 reads ip_questions only while setInputText runs; the finally block sets it
        // back to chat even if that call throws, so the send below sees chat.
        chatFragment.chatType2 = "ip_questions";
        try {
            androidx.viewbinding.ViewBinding binding = chatFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            ChatInputLayout chatInputLayout = ((app.ui.binding.ChatFragmentBinding) binding).chatInputLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            chatInputLayout.setInputText(str, true);
        } finally {
            chatFragment.chatType2 = "chat";
        }
        // The binding is read and asserted non-null again before the send is triggered.
        androidx.viewbinding.ViewBinding binding2 = chatFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
        ((app.ui.binding.ChatFragmentBinding) binding2).chatInputLayout.triggerSend();
    }
}
