/*
 * Both kinds of ChatActionCallable, kept here as they stood, out of the build (see README). Kind 0
 * calls ChatFragment.onConfirm, which this version's ChatFragment does not have (it has no confirm
 * step), and the other kind removes a message id from HistoryUtils.requestTracker, a class no file
 * holds. No file of this version builds a ChatActionCallable: the request utilities
 * (ApeRequestUtil, AidRequestUtil, LogoRequestUtil, ApeGenerateTask, AiFilterGenerateTask) only
 * name it as the type of an optional callback parameter.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.utils.HistoryUtils;

final class ChatActionCallableOtherVersionKinds {
    static kotlin.Unit invoke(int kind, Object target) {
        switch (kind) {
            case 0:
                ((ChatFragment) target).onConfirm();
                return kotlin.Unit.INSTANCE;
            default:
                HistoryUtils.requestTracker.inFlightMessages.remove((String) target);
                return kotlin.Unit.INSTANCE;
        }
    }
}
