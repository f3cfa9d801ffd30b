/*
 * A Runnable that restores a ChatFragment's input after the guide. It sets the window's soft input
 * mode, hides the guide layout, and applies input mode 1 unless featureState is 2. It then
 * refreshes the input and resets the chat input view.
 */
package app.callbacks;

import android.app.Activity;
import android.view.Window;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.ui.binding.ChatFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.WindowManager;

public final class ChatSoftInputRunnable implements Runnable {
    public final ChatFragment fragment;

    public ChatSoftInputRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // A fragment without an activity skips only the window step. The remaining steps still run
        // and still require a non-null binding.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // The window is resized when the keyboard
                // shows.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((ChatFragmentBinding) binding).guideLayout.root.setVisibility(View.GONE);
        // When featureState is 2, the current input mode is kept. In every other state, input mode
        // 1 is applied before the refresh.
        if (fragment.featureState != 2) {
            fragment.setInputMode(1, false);
        }
        fragment.refreshInput();
        ViewBinding binding1 = fragment.binding;
        Intrinsics.checkNotNull(binding1);
        ((ChatFragmentBinding) binding1).chatInput.resetState();
    }
}
