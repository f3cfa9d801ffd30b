/*
 * Variant 0 copies a chat input state with one argument set to true under the mask -2097153. The
 * other variant takes a kotlin.text.MatchResult value and returns the second entry, at index 1, of the list from
 * its a().
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputFlagUpdater implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public ChatInputFlagUpdater(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ChatInputLayout.State state = (ChatInputLayout.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, true, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -2097153, 127);
            default:
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "it");
                // Because of the cast, that entry must be a String or null.
                return (String) match.getGroupValues().get(1);
        }
    }
}
