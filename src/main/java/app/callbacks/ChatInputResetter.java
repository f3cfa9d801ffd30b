/*
 * Implements a one-argument function whose kind chooses its behaviour. Kind 0 returns a copy of a
 * ChatInputState with the copy arguments shown. Any other kind checks a string key against the
 * paywall MMKV store and returns its boolean value.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.chat.support.PaywallTracker;

public final class ChatInputResetter implements Function1 {

    public final int kind;

    public ChatInputResetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // The returned state is a new object; the receiver passed in is not modified.
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false,
                        false, false, false, false, null, false, false, false, false, false, false, false, null,
                        false, false, false, false, false, 0, false, false, false, null, null, 0, false, false,
                        -2097153, 127);
            default:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MMKV kv = PaywallTracker.INSTANCE.getDataStore();
                // Returns false when the store is missing or the key has no stored value, because
                // false is passed as the default.
                return kv != null && kv.c(it, false);
        }
    }
}
