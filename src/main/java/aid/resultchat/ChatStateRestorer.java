/*
 * Callback for a generation result. It records the result on the action state and rebinds the
 * bound snapshot, but only while the state still belongs to the captured snapshot.
 */
package aid.resultchat;

import app.ui.compose.GenerationResult;
import chat.result.ChatSnapshot;

public final class ChatStateRestorer implements kotlin.jvm.functions.Function1 {
    public final ChatSnapshot snapshot;
    public final AidResultChatPresenter.ChatActionState actionState;

    public ChatStateRestorer(AidResultChatPresenter.ChatActionState chatActionState, ChatSnapshot chatSnapshot) {
        this.actionState = chatActionState;
        this.snapshot = chatSnapshot;
    }

    @Override
    public final Object invoke(Object obj) {
        GenerationResult state = (GenerationResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        AidResultChatPresenter.ChatActionState chatActionState = this.actionState;
        // A result for a snapshot that is no longer bound is ignored, so a late callback cannot
        // change another item.
        if (kotlin.jvm.internal.Intrinsics.areEqual(chatActionState.boundSnapshotId, this.snapshot.getSnapshotId())) {
            chatActionState.generationState = state;
            ChatSnapshot chatSnapshot = chatActionState.boundSnapshot;
            if (chatSnapshot != null) {
                // The stored bind argument is reused, so the rebind differs from the last one only
                // in the generation state.
                chatActionState.bind(chatSnapshot, chatActionState.bindArgument);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
