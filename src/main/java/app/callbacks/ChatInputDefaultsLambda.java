/*
 * Runs one of two callbacks chosen by type: type 0 returns the same ChatInputLayout.State copy
 * that ChatInputResetLambda2 type 0 makes, and any other type returns its AidResultChatUiState
 * argument unchanged.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import aid.resultchat.AidResultChatUiState;

public final class ChatInputDefaultsLambda implements kotlin.jvm.functions.Function1 {
    public final int type;

    /**
     * Any value other than 0 selects the branch that returns its argument as given.
     */
    public ChatInputDefaultsLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0: {
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -2097153, 127);
            }
            default: {
                AidResultChatUiState chatUiState = (AidResultChatUiState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatUiState, "it");
                // The state comes back as passed in, after the cast and the kotlin.jvm.internal.Intrinsics.checkNotNullParameter call.
                return chatUiState;
            }
        }
    }
}
