/*
 * Captures a list state, modifier, input text, message list and send callback. On each n call it
 * passes all five, plus the composer argument, to DesignComponentsKt.chipGroup.
 */
package aid.designer.compose;

import androidx.compose.ui.Modifier;

public final class ChatContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList chatState;
    public final Modifier modifier;
    public final String inputText;
    public final androidx.compose.runtime.snapshots.SnapshotStateList messages;
    public final kotlin.jvm.functions.Function1 onSend;

    public ChatContentLambda(androidx.compose.runtime.snapshots.SnapshotStateList listState, Modifier modifier, String text,
                             androidx.compose.runtime.snapshots.SnapshotStateList chatList, kotlin.jvm.functions.Function1 sendAction, int flags) {
        chatState = listState;
        this.modifier = modifier;
        inputText = text;
        messages = chatList;
        onSend = sendAction;
    }

    @Override
    public Object invoke(Object value, Object extra) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Integer) extra).getClass();

        // The cast of extra above throws ClassCastException for a non-Integer and
        // NullPointerException for null; the key from RecomposeScopeImplKt.updateChangedFlags(55) is passed last to chipGroup.
        int hashedKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
        DesignComponentsKt.chipGroup(chatState, modifier, inputText, messages, onSend, composer, hashedKey);
        return kotlin.Unit.INSTANCE;
    }
}
