/*
 * Builds the update function for updateChatInput; it returns a copy of the input state with one
 * field reset through copy$default.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputClearUpdater2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // Every argument here is a false, null or 0 placeholder, so which field changes depends
        // only on the trailing mask values.
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -2097153, 127);
    }
}
