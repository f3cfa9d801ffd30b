/*
 * A zero-argument callback whose invocation has no visible effect and returns Unit.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ResultChatNoOp implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = AidResultChatActivity.stableFlag;

        return kotlin.Unit.INSTANCE;
    }
}
