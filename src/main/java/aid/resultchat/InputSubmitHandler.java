/*
 * Copies the text of each ChatInputLayout.InputSnapshot it receives into the result chat view
 * model through setInputText; a null snapshot fails checkNotNullParameter before the view model is
 * touched.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class InputSubmitHandler implements Function1 {
    public final AidResultChatActivity activity;

    public InputSubmitHandler(AidResultChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object inputArg) {
        ChatInputLayout.InputSnapshot inputSnapshot = (ChatInputLayout.InputSnapshot) inputArg;
        Intrinsics.checkNotNullParameter(inputSnapshot, "it");
        this.activity.getResultChatViewModel().setInputText(inputSnapshot.text);
        return Unit.INSTANCE;
    }
}
