/*
 * Returns the given AidResultChatUiState unchanged after checking that it is not null.
 */
package aid.resultchat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityAction implements Function1<AidResultChatUiState, AidResultChatUiState> {

    @Override
    public final AidResultChatUiState invoke(AidResultChatUiState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state;
    }
}
