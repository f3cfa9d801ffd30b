/*
 * Taps the chat input's action button from code and reports whether the action panel is visible
 * afterwards.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.chat.upload.ChatScene;
import app.ui.binding.ChatFragmentBinding;
import kotlin.jvm.functions.Function0;

public final class ViewVisibilityCheck implements Function0 {
    public final ChatFragment fragment;
    public final ChatScene state;

    public ViewVisibilityCheck(ChatFragment fragment, ChatScene state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The flag is set before performClick, so it is already true while the click handler runs.
        this.fragment.isAutoClick = true;
        ChatFragmentBinding binding = state.getBinding();
        binding.chatInput.getBinding().getMicrophoneButton().performClick();
        View root = binding.getSpeechPanel().getRoot();
        // The result is returned as a boxed Boolean.
        return root.getVisibility() == View.VISIBLE;
    }
}
