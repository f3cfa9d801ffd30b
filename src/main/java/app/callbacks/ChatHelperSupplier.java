/*
 * Builds a new KeyboardHelper from the fragment's current context on every call, so each
 * invocation returns a separate instance.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.support.KeyboardHelper;
import kotlin.jvm.functions.Function0;

public final class ChatHelperSupplier implements Function0 {
    public final ChatFragment fragment;

    public ChatHelperSupplier(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        return new KeyboardHelper(this.fragment.getContext());
    }
}
