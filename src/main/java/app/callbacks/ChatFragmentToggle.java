/*
 * Receives a Boolean, wraps it in an InputEnabledUpdater and hands that to the fragment's
 * updateInputState; a null value fails at unboxing.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentToggle implements Function1 {

    public final ChatFragment fragment;

    public ChatFragmentToggle(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        InputEnabledUpdater updater = new InputEnabledUpdater(enabled);
        this.fragment.updateInputState(updater);
        return Unit.INSTANCE;
    }
}
