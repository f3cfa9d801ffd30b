/*
 * Holds three stateless callbacks chosen by type: type 0 builds a new ChatInputLayout.State
 * through copy$default, type 1 only unboxes a Long, and any other type casts its argument to
 * androidx.compose.ui.unit.Dp and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputResetLambda2 implements kotlin.jvm.functions.Function1 {
    public final int type;

    public ChatInputResetLambda2(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0: {
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // The arguments and mask are identical to ChatInputDefaultsLambda type 0, so both
                // callbacks give the same state for the same input.
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -2097153, 127);
            }
            case 1: {
                ((Long) p0).longValue();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // An argument that is not a androidx.compose.ui.unit.Dp fails this cast before anything is returned.
                androidx.compose.ui.unit.Dp config = (androidx.compose.ui.unit.Dp) p0;
                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
