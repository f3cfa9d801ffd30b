/*
 * Handles send for the chat input when the current UI state passes isReadyToSend. It copies the
 * layout's text into the view model, collapses the input, increments the activity's draft counter
 * and sends the input text and image held in the view model's mutable state. It then stops voice
 * input, clears focus, runs onSend and finally clears focus from the edit text. When the state is
 * not ready, the call does nothing.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class SendMessageAction implements kotlin.jvm.functions.Function0 {

    public final AidResultChatActivity activity;

    public final ChatInputLayout inputLayout;

    public final kotlin.jvm.functions.Function0 onSend;

    public SendMessageAction(AidResultChatActivity activity, ChatInputLayout inputLayout, kotlin.jvm.functions.Function0 onSend) {
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.onSend = onSend;
    }

    @Override
    public final Object invoke() {
        AidResultChatActivity activity = this.activity;
        if (AidResultChatUtilsKt.isReadyToSend(activity.getResultChatViewModel().getUiState().getValue())) {
            ResultChatViewModel resultChatViewModel = activity.getResultChatViewModel();
            ChatInputLayout inputLayout = this.inputLayout;
            resultChatViewModel.setInputText(inputLayout.getInputText());
            inputLayout.collapse();
            // The counter goes up by one per send, for example from 4 to 5.
            activity.draftVersion += 1L;
            ResultChatViewModel resultChatViewModel2 = activity.getResultChatViewModel();
            kotlinx.coroutines.flow.StateFlow state = resultChatViewModel2.getUiState();
            // Both the text and the image are read from the mutable state, not from the layout
            // directly.
            resultChatViewModel2.sendMessage(((AidResultChatUiState) state.getValue()).getInput(), ((AidResultChatUiState) state.getValue()).getInputImage());
            activity.stopVoiceInput();
            activity.setInputFocused(false);
            onSend.invoke();
            inputLayout.getBinding().getEditText().clearFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
