/*
 * Runs the fragment's resume steps in order: clear pending items, add "onResume" to actionLog,
 * then call regenerate(false).
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatResumeRunnable implements Runnable {
    public final ChatFragment fragment;

    public ChatResumeRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        ChatFragment fragment = this.fragment;
        fragment.clearPendingItems();
        fragment.actionLog.add("onResume");
        fragment.regenerate(false);
    }
}
