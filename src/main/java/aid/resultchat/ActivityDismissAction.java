/*
 * Returns whether it closed the input UI. Only when the activity can submit an image does it act:
 * it stops voice input, collapses the input layout if one is attached, runs onDismissed, clears
 * input focus and returns true.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ActivityDismissAction implements kotlin.jvm.functions.Function0 {

    public final AidResultChatActivity activity;

    public final kotlin.jvm.functions.Function0 onDismissed;

    public ActivityDismissAction(AidResultChatActivity activity, kotlin.jvm.functions.Function0 onDismissed) {
        this.activity = activity;
        this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke() {
        AidResultChatActivity activity = this.activity;
        boolean canSubmitImage = activity.canSubmitImage();
        boolean dismissed = false;
        if (canSubmitImage) {
            activity.stopVoiceInput();
            ChatInputLayout inputLayout = activity.inputLayout;
            // inputLayout is set by ChatInputSetupFunction when the layout is wired, so it can
            // still be null here.
            if (inputLayout != null) {
                inputLayout.collapse();
            }
            onDismissed.invoke();
            activity.setInputFocused(false);
            dismissed = true;
        }
        // False means nothing was changed.
        return dismissed;
    }
}
