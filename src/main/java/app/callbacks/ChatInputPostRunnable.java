/*
 * Posted on the chat input 300 ms after a scanned text is appended to it (ScanResultCallback):
 * puts the focus into the input and shows the keyboard, as the chat does after photos are added (ChatFragmentRunnable
 * kind 0). The binding is read when it runs, so it follows the fragment's current view.
 */
package app.callbacks;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.ui.binding.ChatFragmentBinding;

public final class ChatInputPostRunnable implements Runnable {
    public final ChatFragment fragment;

    public ChatInputPostRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ViewBinding binding = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        ((ChatFragmentBinding) binding).chatInput.focusInput(this.fragment.getSoftKeyboardHelper());
    }
}
