/*
 * A State transform for updateChatInput, with a default mode that maps a MessageContent to its
 * content. Mode 0 returns State.copy of the given state, passing false, null, 0 and
 * EmptyList.INSTANCE as argument values.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout.State;

import aid.resultchat.MessageContent;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputResetUpdater3 implements Function1 {
    public final int mode;

    public ChatInputResetUpdater3(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            default: {
                MessageContent msg = (MessageContent) input;
                Intrinsics.checkNotNullParameter(msg, "it");
                return msg.getContent();
            }

            case 0: {
                State state = (State) input;
                Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                // The two trailing mask arguments decide which of the passed values are applied.
                // Values in positions the masks do not select have no effect.
                return State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, EmptyList.INSTANCE, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -20971521, 127);
            }
        }
    }
}
