/*
 * A State transform for updateChatInput. It checks the receiver for null and returns State.copy of
 * it with true as the tenth argument, and the trailing masks, -1025 and 127, decide which
 * arguments are applied.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputUpdater4 implements Function1 {
    @Override
    public final Object invoke(Object input) {
        State state = (State) input;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        return State.copy(state, false, false, null, false, false, false, false, null, false, true, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -1025, 127);
    }
}
