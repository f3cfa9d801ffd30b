/*
 * Captures every argument of ResultChatInputKt.drawResultChatInput and repeats that call whenever
 * n is invoked with a composer. The arguments are the ui state, the sending, recording and
 * keyboardMode flags, seven callbacks and a modifier. Because the fields are final, each repeat
 * draws the input with exactly the values captured at construction.
 */
package aid.resultchat;

public final class ChatInputContentWrapper implements tt.p_2 {
    public final AidResultChatUiState state;
    public final boolean sending;
    public final boolean recording;
    public final boolean keyboardMode;

    public final tt.a_2 onSend;
    public final tt.a_2 onAttach;
    public final tt.a_2 onCancel;
    public final tt.l_2 onInputChange;
    public final tt.a_2 onVoice;
    public final tt.l_2 onKeyboard;
    public final tt.l_2 onMore;
    public final androidx.compose.ui.d_2 modifier;

    public ChatInputContentWrapper(
            AidResultChatUiState state, boolean sending, boolean recording, boolean keyboardMode,
            tt.a_2 onSend, tt.a_2 onAttach, tt.a_2 onCancel,
            tt.l_2 onInputChange, tt.a_2 onVoice,
            tt.l_2 onKeyboard, tt.l_2 onMore,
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
    public final Object n(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Callbacks are passed in this order: send, attach, cancel, input change, voice, keyboard,
        // more. The composer and the fixed c2.u2_2.d(9) come last. Two callbacks of the same type
        // would still compile if swapped, so this order must be kept by hand.
        ResultChatInputKt.drawResultChatInput(state, sending, recording, keyboardMode, onSend,
                onAttach, onCancel, onInputChange, onVoice, onKeyboard, onMore, modifier,
                (c2.j_2) o, c2.u2_2.d(9));
        return et.i0_2.a;
    }
}
