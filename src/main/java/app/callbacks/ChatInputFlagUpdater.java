/*
 * Variant 0 copies a chat input state with one argument set to true under the mask -2097153. The
 * other variant takes a cu.g_2 value and returns the second entry, at index 1, of the list from
 * its a().
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputFlagUpdater implements tt.l_2 {
    public final int variant;

    public ChatInputFlagUpdater(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                ChatInputLayout.State state = (ChatInputLayout.State) obj;
                ut.n_2.e(state, "$this$updateChatInput");
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, true, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -2097153, 127);
            default:
                cu.g_2 match = (cu.g_2) obj;
                ut.n_2.e(match, "it");
                // Because of the cast, that entry must be a String or null.
                return (String) match.a().get(1);
        }
    }
}
