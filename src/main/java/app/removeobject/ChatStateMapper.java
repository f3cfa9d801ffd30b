/*
 * Maps one value to another, with variant picking the case: variant 0 turns a RemoveObjectItem
 * into its id, and any other variant returns the result of ChatInputLayout.ChatInputState.copy
 * called on the given state with fixed arguments.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatStateMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public ChatStateMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                RemoveObjectItem removeObjectItem = (RemoveObjectItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeObjectItem, "it");
                return removeObjectItem.id;
            // Any variant other than 0, including negative values, takes this branch, and the cast
            // fails if the value is not a ChatInputState.
            default:
                ChatInputLayout.ChatInputState chatInputState = (ChatInputLayout.ChatInputState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatInputState, "$this$updateChatInput");
                return ChatInputLayout.ChatInputState.copy(chatInputState, false, false, null, false, false, false, false, null, false, false,
                        false, false, false, false, null, false, false, false, false, false, false, false, null,
                        false, false, false, false, false, 0, false, false, false, null, null, 0, false, false,
                        -2097153, 127);
        }
    }
}
