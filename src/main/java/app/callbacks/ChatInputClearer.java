/*
 * Maps a ChatInputLayout.State to a copy for updateChatInput; a null state is rejected by Kotlin's
 * parameter check before copy runs.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputClearer implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ChatInputLayout.State state = (ChatInputLayout.State) value;

        Intrinsics.checkNotNullParameter(
                state,
                "$this$updateChatInput"
        );

        // All field arguments are false, null or 0, matching mode 0 of ChatInputResetter2 and
        // ChatInputChannelUpdater. What sets this class apart is only the trailing pair, -524289
        // and 127, passed to copy unchanged.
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
                false,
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
                -524289,
                127
        );
    }
}
