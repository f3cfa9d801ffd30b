/*
 * Holds two behaviours picked by kind: kind 0 returns a copy of a ChatInputLayout.State with a
 * true value applied, and any other kind accepts a non-null Throwable, ignores it and returns
 * Unit.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputResetUpdater2 implements Function1 {
    public final int kind;

    public ChatInputResetUpdater2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatInputLayout.State state = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                // Apart from the single true, the arguments are copy$default placeholders, and
                // those fields keep the state's values.
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, true, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -16385, 127);
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
