/*
 * Callback for a generation result. It stores the result on the page state and rebinds the
 * snapshot shown there, but only if that state is still bound to the snapshot this callback was
 * made for.
 */
package aid.resultchat;

import app.ui.compose.GenerationResult;
import chat.result.ChatSnapshot;

public final class ChatStateUpdater implements kotlin.jvm.functions.Function1 {
    public final AidResultChatPresenter.ChatActionState $pageState;
    public final ChatSnapshot $snapshot;

    public ChatStateUpdater(AidResultChatPresenter.ChatActionState chatActionState, ChatSnapshot chatSnapshot) {
        this.$pageState = chatActionState;
        this.$snapshot = chatSnapshot;
    }

    @Override
    public final Object invoke(Object obj) {
        GenerationResult state = (GenerationResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        AidResultChatPresenter.ChatActionState pageState = this.$pageState;
        // Only applies the state if the holder still shows this snapshot
        if (kotlin.jvm.internal.Intrinsics.areEqual(pageState.boundSnapshotId, this.$snapshot.getSnapshotId())) {
            // Results that arrive after the holder has moved to another snapshot are dropped here
            // instead of overwriting its state.
            pageState.generationState = state;
            ChatSnapshot chatSnapshot = pageState.boundSnapshot;
            // Rebinding uses the stored snapshot and argument so the view reflects the new
            // generation state; with no bound snapshot only the field changes.
            if (chatSnapshot != null) {
                pageState.bind(chatSnapshot, pageState.bindArgument);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
