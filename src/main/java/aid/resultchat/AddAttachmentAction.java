/*
 * Handles the add button in two ways. If the input is focused, it only clears focus. Otherwise,
 * when the activity can submit an image, it stops voice input, collapses the input, runs onSend
 * and sets focus to true.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class AddAttachmentAction implements kotlin.jvm.functions.Function0 {

    public final AidResultChatActivity activity;

    public final ChatInputLayout inputLayout;

    public final kotlin.jvm.functions.Function0 onSend;

    public AddAttachmentAction(AidResultChatActivity activity, ChatInputLayout inputLayout, kotlin.jvm.functions.Function0 onSend) {
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.onSend = onSend;
    }

    @Override
    public final Object invoke() {
        AidResultChatActivity activity = this.activity;
        if (activity.inputFocused.getValue()) {
            activity.setInputFocused(false);
        } else if (activity.canSubmitImage()) {
            activity.stopVoiceInput();
            inputLayout.collapse();
            this.onSend.invoke();
            activity.setInputFocused(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
