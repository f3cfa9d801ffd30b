/*
 * The other kind of InputClickListener (any id but 0), kept here as it stood, out of the build (see
 * README): the send button of another version's chat input layout. No code creates the listener with
 * such an id (AiFilterActivity builds kind 0, its retry button), and this version's
 * ChatDefaultInputLayout sends from its own ivSend click (onSendListener) and has no `binding` field,
 * `inputEdit` view or `onSend` callback.
 */
package app.filter;

import android.text.Editable;
import android.view.KeyEvent;
import app.ui.binding.ChatDefaultInputBinding;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

final class InputClickListenerOtherVersionKinds {
    static void onClick(int actionId, KeyEvent.Callback target) {
        switch (actionId) {
            default: {
                ChatDefaultInputLayout chatDefaultInputLayout = (ChatDefaultInputLayout)target;
                ChatDefaultInputBinding chatDefaultInputBinding = chatDefaultInputLayout.binding;
                chatDefaultInputLayout.leftEnabled = true;
                // onSend receives the trimmed text; when no onSend is set, nothing is sent, but
                // the field is still cleared below.
                if (chatDefaultInputLayout.onSend != null) {
                    Editable text = chatDefaultInputBinding.inputEdit.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    chatDefaultInputLayout.onSend.invoke(StringsKt.trim(text).toString());
                }
                // The field is cleared, and leftEnabled set to true, whether or not any text was
                // sent.
                chatDefaultInputBinding.inputEdit.setText("");
                break;
            }
        }
    }
}
