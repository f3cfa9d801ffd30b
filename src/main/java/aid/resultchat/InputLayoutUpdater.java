/*
 * Pushes AidResultChatUiState into a ChatInputLayout view. It first syncs the typed text. It then
 * derives button flags from the text, the state and the sending, recording and keyboardMode
 * values. Finally it applies those flags as a ChatInputLayout.State that carries the hint string.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class InputLayoutUpdater implements kotlin.jvm.functions.Function1 {
    public final AidResultChatUiState state;
    public final boolean sending;
    public final boolean recording;
    public final boolean keyboardMode;

    public InputLayoutUpdater(AidResultChatUiState state, boolean sending, boolean recording, boolean keyboardMode) {
        this.state = state;
        this.sending = sending;
        this.recording = recording;
        this.keyboardMode = keyboardMode;
    }

    @Override
    public final Object invoke(Object o) {
        ChatInputLayout chatInputLayout = (ChatInputLayout) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatInputLayout, "input");
        String inputText = chatInputLayout.getInputText();
        String text = state.input;
        boolean textChanged = !kotlin.jvm.internal.Intrinsics.areEqual(inputText, text);
        boolean isSending = sending;
        // 仅在文字不一致时同步输入框
        if (textChanged) {
            chatInputLayout.setInputText(text, false);
            // The cursor moves to the end only after a replacement made while sending. When the
            // text was unchanged, the cursor stays where it was.
            if (isSending) {
                chatInputLayout.moveCursorToEnd();
            }
        }
        int lineCount = chatInputLayout.getInputSnapshot().lineCount;
        AidResultChatUiState aidResultChatUiState = state;
        boolean interrupting = aidResultChatUiState.showInterruptControl;
        boolean notBlank = !kotlin.text.StringsKt.isBlank(text);
        // multiLine requires both non-empty text and more than one line. Empty text with a
        // lineCount of 2 still gives false.
        boolean multiLine = text.length() > 0 && lineCount > 1;
        boolean interruptShown = aidResultChatUiState.showInterruptControl;
        // Because ^ true negates kotlin.text.StringsKt.isBlank(text), notBlankIdle equals notBlank whenever the input
        // is neither sending nor interrupting.
        boolean notBlankIdle = (kotlin.text.StringsKt.isBlank(text) ^ true) && !isSending && !interrupting;
        boolean readyWithText = AidResultChatUtilsKt.isReadyToSend(aidResultChatUiState) && !kotlin.text.StringsKt.isBlank(text) && !isSending;
        boolean readyIdle = AidResultChatUtilsKt.isReadyToSend(aidResultChatUiState) && !isSending;
        boolean blankOrSending = (kotlin.text.StringsKt.isBlank(text) || isSending) && !interrupting;
        boolean notBusy = !aidResultChatUiState.isBusy();
        // Precedence: sending yields RECORDING, otherwise keyboardMode yields KEYBOARD, otherwise
        // MICROPHONE. For example, sending true with keyboardMode true still yields RECORDING.
        app.chat.floatwindow.InputMode mode = isSending ? app.chat.floatwindow.InputMode.RECORDING : keyboardMode ? app.chat.floatwindow.InputMode.KEYBOARD : app.chat.floatwindow.InputMode.MICROPHONE;
        boolean isRecording = recording;
        // The two recording slots take opposite values, !recording and then recording, so exactly
        // one of them is true.
        ChatInputLayout.State state2 = new ChatInputLayout.State(notBlank, multiLine, notBlankIdle, interruptShown, readyWithText, readyIdle, blankOrSending, notBusy, mode, !isRecording, isRecording, 1928200645);
        String hint = chatInputLayout.getContext().getString(R$string.design_chat_input_hint);
        // applyState receives a copy of state2 whose hint is the design_chat_input_hint string,
        // read from the view's own context.
        chatInputLayout.applyState(ChatInputLayout.State.copy(state2, false, false, hint, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0,
                false, false, -5, 127));
        return kotlin.Unit.INSTANCE;
    }
}
