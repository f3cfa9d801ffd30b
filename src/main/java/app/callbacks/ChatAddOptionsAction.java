/*
 * One no-argument callback with two behaviours. Kind 0 asks the chat fragment to pick an image and
 * logs the "photos" option; any other kind writes "prompt" into a state holder.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.support.AnalyticsUtils;

public final class ChatAddOptionsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    // target is a ChatFragment for kind 0, otherwise a mutable state that is set to "prompt"
    public ChatAddOptionsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ChatFragment fragment = (ChatFragment) target;
                fragment.pickImage();
                // The event is logged only after pickImage returns, so an exception there skips
                // the event.
                AnalyticsUtils.logSingleParamEvent("ac_chatai_add_options", "title", "photos");
                break;
            default:
                ((androidx.compose.runtime.MutableState) target).setValue("prompt");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
