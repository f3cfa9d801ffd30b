/*
 * Action that does nothing and returns Unit.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passed where a callback is required but no behaviour is wanted.
 */
public final class NoopAction implements Function0 {
    @Override
    public final Object invoke() {
        int i = AidResultChatActivity.STABILITY;
        return Unit.INSTANCE;
    }
}
