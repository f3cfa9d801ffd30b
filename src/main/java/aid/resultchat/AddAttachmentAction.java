/*
 * Handles the add button in two ways. If the input is focused, it only clears focus. Otherwise,
 * when the activity can submit an image, it stops voice input, collapses the input, runs onSend
 * and sets focus to true.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class AddAttachmentAction implements tt.a_2 {

    public final AidResultChatActivity activity;

    public final ChatInputLayout inputLayout;

    public final tt.a_2 onSend;

    public AddAttachmentAction(AidResultChatActivity activity, ChatInputLayout inputLayout, tt.a_2 onSend) {
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.onSend = onSend;
    }

    @Override
    public final Object c() {
        AidResultChatActivity activity = this.activity;
        if ((Boolean) activity.inputFocused.getValue()) {
            activity.setInputFocused(false);
        } else if (activity.canSubmitImage()) {
            activity.stopVoiceInput();
            inputLayout.collapse();
            this.onSend.c();
            activity.setInputFocused(true);
        }
        return et.i0_2.a;
    }
}
