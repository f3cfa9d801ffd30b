/*
 * The types other than 0 of PopupOrReaskClickListener, kept here as they stood, out of the build
 * (see README): they re-ask a chat item through a logger's reask, as another version's
 * Logger2 presenter did; this version's app.log.Logger2 is a plain logging interface without
 * reask, and the one file that builds the listener (PhotoSourcePopup) uses type 0.
 */
package app.chat.floatwindow;

import app.log.Logger2;
import chat.ChatItem;
import app.chat.support.AnalyticsUtils;

final class PopupOrReaskClickListenerOtherVersionKinds {
    final Object first;
    final Object second;

    PopupOrReaskClickListenerOtherVersionKinds(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    void onClick() {
            Logger2 logger = (Logger2) this.first;
            ChatItem item = (ChatItem) this.second;
            // The click event is logged before re-asking, so it is recorded even if reask throws.
            AnalyticsUtils.logEvent(null, "ac_chatai_reask_click");
            logger.reask(item);
            return;
    }
}
