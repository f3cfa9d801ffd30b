/*
 * Always returns the constant label "chat" and reads no state.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class ChatLabelProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        List<Integer> discoverSections = DiscoverFragment.discoverSections;
        return "chat";
    }
}
