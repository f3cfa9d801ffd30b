/*
 * Maps a chat input State to a copy made by State.copy that carries the captured enabled value in
 * one argument position, so a given updater always applies the same value.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputFlagUpdater2 implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public ChatInputFlagUpdater2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o) {
        ChatInputLayout.State state = (ChatInputLayout.State) o;
        boolean flag = this.enabled;
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, flag, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -2293761, 127);
    }
}
