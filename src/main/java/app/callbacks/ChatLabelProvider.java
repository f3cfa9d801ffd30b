/*
 * Always returns the constant label "chat" and reads no state.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class ChatLabelProvider implements tt.a_2 {
    @Override
    public final Object c() {
        List<Integer> discoverSections = DiscoverFragment.discoverSections;
        return "chat";
    }
}
