/*
 * A State transform for updateChatInput that looks up the hint_chat string through the held
 * ChatFragment. It passes that text as the third argument of State.copy, with the trailing masks
 * deciding which arguments are applied.
 */
package app.callbacks;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatHintUpdater implements Function1 {
    public final ChatFragment fragment;

    public ChatHintUpdater(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        State state = (State) input;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // The text is looked up through getStringSafe each time the transform runs, not once at
        // construction.
        String hintText = this.fragment.getStringSafe(R$string.hint_chat);
        return State.copy(state, false, false, hintText, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -5, 127);
    }
}
