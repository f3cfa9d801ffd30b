/*
 * One no-argument callback with two behaviours. Kind 0 asks the chat fragment to pick an image and
 * logs the "photos" option; any other kind writes "prompt" into a state holder.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.support.AnalyticsUtils;

public final class ChatAddOptionsAction implements tt.a_2 {
    public final int kind;
    public final Object target;

    // target is a ChatFragment for kind 0, otherwise a mutable state that is set to "prompt"
    public ChatAddOptionsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                ChatFragment fragment = (ChatFragment) target;
                fragment.pickImage();
                // The event is logged only after pickImage returns, so an exception there skips
                // the event.
                AnalyticsUtils.logEventWithParams("ac_chatai_add_options", "title", "photos");
                break;
            default:
                ((c2.v1_2) target).setValue("prompt");
                break;
        }
        return et.i0_2.a;
    }
}
