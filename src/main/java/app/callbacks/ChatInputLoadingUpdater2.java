/*
 * Builds the update function handed to updateChatInput: it maps a ChatInputLayout.State to a copy
 * whose upload icon and loading flag follow the boolean captured at construction.
 */
package app.callbacks;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputLoadingUpdater2 implements Function1 {
    public final boolean loading;

    public ChatInputLoadingUpdater2(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        boolean loading = this.loading;
        // While loading, the icon becomes ic_file_loading. Otherwise the state's own uploadIconRes
        // is passed back, so the icon stays as it was.
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, loading ? R.drawable.ic_file_loading : state.uploadIconRes, loading, false, -1, 79);
    }
}
