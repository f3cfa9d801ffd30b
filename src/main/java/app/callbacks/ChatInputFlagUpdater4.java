/*
 * Copies a ChatInputLayout.State for updateChatInput. One argument is driven by the stored hidden
 * flag, and the rest match the other State updaters.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputFlagUpdater4 implements Function1 {

    /**
     * Fixed at construction, so one instance always yields the same value; a new instance is
     * needed to change it.
     */
    public final boolean hidden;

    public ChatInputFlagUpdater4(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object value) {

        ChatInputLayout.State state = (ChatInputLayout.State) value;

        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");

        // The twentieth field argument is the inverse of hidden: true gives false and false gives
        // true. The trailing ints -2097153 and 127 go to copy as given.
        return ChatInputLayout.State.copy(
                state,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                !hidden, // flipped
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                false,
                0,
                false,
                false,
                false,
                null,
                null,
                0,
                false,
                false,
                -2097153,
                127
        );
    }
}
