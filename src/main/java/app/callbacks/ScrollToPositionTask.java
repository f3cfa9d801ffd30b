/*
 * Runnable that smoothly scrolls a ChatFragment's chat list to a position held in a shared
 * Ref.ObjectRef. The element is read when the task runs, not at construction, so the caller can
 * change or clear it until then.
 */
package app.callbacks;

import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager;
import kotlin.jvm.internal.Ref;

public final class ScrollToPositionTask implements Runnable {
    public final Ref.ObjectRef target;
    public final ChatFragment fragment;

    public ScrollToPositionTask(ChatFragment fragment, Ref.ObjectRef target) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A null element means there is no target, and the run does nothing. A non-Integer element
        // fails the cast.
        Number position = (Integer) this.target.element;
        if (position != null) {
            int intValue = position.intValue();
            ChatFragment fragment = this.fragment;
            CenterLinearLayoutManager layoutManager = fragment.layoutManager;
            androidx.viewbinding.ViewBinding binding = fragment.binding;
            // The fragment's layout manager (the style list's) scrolls the style list, with null
            // passed as the state argument.
            layoutManager.smoothScrollToPosition(((ChatFragmentBinding) binding).rvStyle, null, intValue);
            return;
        }
    }
}
