/*
 * Rebuilds the chat input state as a copy of the given ChatInputLayout.State with two values
 * replaced. One comes from the fragment's isDialogShowing, and the other is the
 * thinking-visibility flag after the stored preference is applied.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

public final class ThinkingFlagUpdater implements kotlin.jvm.functions.Function1 {
    public final ChatFragment chatFragment;

    public ThinkingFlagUpdater(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ChatInputLayout.State state = (ChatInputLayout.State) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        boolean cardEnabled = this.chatFragment.isDialogShowing;
        boolean thinkingFlag = state.getThinkingVisible();
        // A visible flag stays visible only if key_show_thinking_new is also on, and that
        // preference counts as true when absent. A false input stays false without the preference
        // being read.
        if (thinkingFlag) {
            MMKV mmkv = MMKV.j();
            thinkingFlag = mmkv.c("key_show_thinking_new", true);
        }
        boolean z = thinkingFlag;

        // The positional arguments and the two trailing int masks must stay in step; cardEnabled
        // and z occupy the positions this update sets.
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, cardEnabled, z, 0, false, false, false, null, null, 0, false, false, -805306369, 127);
    }
}
