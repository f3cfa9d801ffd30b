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

public final class SendMessageAction implements tt.a_2 {

    public final AidResultChatActivity activity;

    public final ChatInputLayout inputLayout;

    public final tt.a_2 onSend;

    public SendMessageAction(AidResultChatActivity activity, ChatInputLayout inputLayout, tt.a_2 onSend) {
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.onSend = onSend;
    }

    @Override
    public final Object c() {
        AidResultChatActivity activity = this.activity;
        if (AidResultChatUtilsKt.isReadyToSend((AidResultChatUiState) activity.getResultChatViewModel().uiState.a.getValue())) {
            ResultChatViewModel resultChatViewModel = activity.getResultChatViewModel();
            ChatInputLayout inputLayout = this.inputLayout;
            resultChatViewModel.setInputText(inputLayout.getInputText());
            inputLayout.collapse();
            // The counter goes up by one per send, for example from 4 to 5.
            activity.draftVersion += 1L;
            ResultChatViewModel resultChatViewModel2 = activity.getResultChatViewModel();
            iu.x0_2 state = resultChatViewModel2.mutableUiState;
            // Both the text and the image are read from the mutable state, not from the layout
            // directly.
            resultChatViewModel2.sendMessage(((AidResultChatUiState) state.getValue()).input, ((AidResultChatUiState) state.getValue()).inputImage);
            activity.stopVoiceInput();
            activity.setInputFocused(false);
            onSend.c();
            inputLayout.binding.editText.clearFocus();
        }
        return et.i0_2.a;
    }
}
