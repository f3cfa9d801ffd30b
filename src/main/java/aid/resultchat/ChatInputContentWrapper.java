/*
 * Captures every argument of ResultChatInputKt.drawResultChatInput and repeats that call whenever
 * n is invoked with a composer. The arguments are the ui state, the sending, recording and
 * keyboardMode flags, seven callbacks and a modifier. Because the fields are final, each repeat
 * draws the input with exactly the values captured at construction.
 */
package aid.resultchat;

public final class ChatInputContentWrapper implements kotlin.jvm.functions.Function2 {
    public final AidResultChatUiState state;
    public final boolean sending;
    public final boolean recording;
    public final boolean keyboardMode;

    public final kotlin.jvm.functions.Function0 onSend;
    public final kotlin.jvm.functions.Function0 onAttach;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onInputChange;
    public final kotlin.jvm.functions.Function0 onVoice;
    public final kotlin.jvm.functions.Function1 onKeyboard;
    public final kotlin.jvm.functions.Function1 onMore;
    public final androidx.compose.ui.d_2 modifier;

    public ChatInputContentWrapper(
            AidResultChatUiState state, boolean sending, boolean recording, boolean keyboardMode,
            kotlin.jvm.functions.Function0 onSend, kotlin.jvm.functions.Function0 onAttach, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function1 onInputChange, kotlin.jvm.functions.Function0 onVoice,
            kotlin.jvm.functions.Function1 onKeyboard, kotlin.jvm.functions.Function1 onMore,
            androidx.compose.ui.d_2 modifier, int changed) {
        this.state = state;
        this.sending = sending;
        this.recording = recording;
        this.keyboardMode = keyboardMode;
        this.onSend = onSend;
        this.onAttach = onAttach;
        this.onCancel = onCancel;
        this.onInputChange = onInputChange;
        this.onVoice = onVoice;
        this.onKeyboard = onKeyboard;
        this.onMore = onMore;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Callbacks are passed in this order: send, attach, cancel, input change, voice, keyboard,
        // more. The composer and the fixed c2.u2_2.d(9) come last. Two callbacks of the same type
        // would still compile if swapped, so this order must be kept by hand.
        ResultChatInputKt.drawResultChatInput(state, sending, recording, keyboardMode, onSend,
                onAttach, onCancel, onInputChange, onVoice, onKeyboard, onMore, modifier,
                (c2.j_2) o, c2.u2_2.d(9));
        return kotlin.Unit.INSTANCE;
    }
}
