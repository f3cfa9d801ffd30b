/*
 * Runs one of two no-argument actions chosen by kind: 0 clears the text of the chat input layout
 * held by a fragment binding, and any other value just returns the activity stored in target.
 * target must match the type the branch casts to.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputClearOrActivitySupplier implements Function0 {
    public final int kind;
    public final Object target;

    public InputClearOrActivitySupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatInputLayout chatInputLayout = ((ChatFragmentBinding) obj).inputLayout;
                // The text is replaced with an empty string, and true is passed as the second
                // argument of setInputText.
                chatInputLayout.setInputText("", true);
                return Unit.INSTANCE;
            default:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) obj;
                return chatPopularAllActivity;
        }
    }
}
