/*
 * A single-argument mapper whose behaviour kind fixes: one branch derives a changed chat input
 * State, one formats a byte as hex text, and the rest only cast the argument. The result type
 * differs by kind, so callers must cast the return value to what their kind produces.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import java.util.Arrays;

// Generic Function1 holder. kind identifies overload:
//   kind = 0 -> copies the chat input state with one flag set to false
//   kind = 1 -> converts a Byte to its 2-char lowercase hex string
//   other kinds -> ignores argument, returns Unit
public final class ChatInputMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ChatInputMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // For example, 10 gives "0a" and -1 gives "ff", because the formatter treats a
            // negative Byte as its unsigned value.
            case 1: {
                byte b = (Byte) arg;
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            }
            default: {
                // The other version's cast of this kind stands in ChatInputMapperOtherVersionKinds.java, out of the build; no file builds it.
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                ChatInputLayout.State oldState = (ChatInputLayout.State) arg;
                return ChatInputLayout.State.copy(oldState, false, false,
                        null, false, false, false, false,
                        null, false, false, false, false, false, false, null,
                        false, false, false, false, false, false, false, null,
                        false, false, false, false, false, 0, false, false, false,
                        null, null, 0, false, false, -131073, 127);
            }
        }
    }
}
