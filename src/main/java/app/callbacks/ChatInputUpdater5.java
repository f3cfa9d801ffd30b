/*
 * Maps a ChatInputLayout.State to a copy made by State.copy with fixed arguments and the trailing
 * mask values -67108865 and 127. Those masks decide which of the passed arguments take effect. The
 * class holds no state, so one instance can be reused.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.jvm.functions.Function1;

public final class ChatInputUpdater5 implements Function1 {
    @Override
    public final Object invoke(Object target) {
        ChatInputLayout.State state = (ChatInputLayout.State) target;
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false,
                false, false, false, null, false, false, false, false, false, false, false, null, false, false, false,
                false, false, 0, false, false, false, null, null, 0, false, false, -67108865, 127);
    }
}
