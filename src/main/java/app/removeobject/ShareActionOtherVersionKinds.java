/*
 * Kind 1 of ShareAction, kept here as it stood, out of the build (see README): it switches the chat
 * input to microphone mode, hides the chat binding's bottomPanel and then calls
 * ChatFragment.restoreInputPanel. This version's ChatFragmentBinding has no bottomPanel and its
 * ChatFragment no restoreInputPanel; it switches to voice entry in showSpeechInput. No file
 * builds ShareAction with kind 1 (ResultChatViewModel builds kind 3, ResultFeedbackBar kind 4).
 */
package app.removeobject;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.callbacks.MicrophoneModeUpdater;
import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ShareActionOtherVersionKinds {
    static Object invoke(int kind, Object obj) {
        switch (kind) {
            case 1:
                ChatFragment chatFragment = (ChatFragment) obj;
                // Switches input to microphone mode, hides the bottom panel (8 is View.GONE), and
                // only then restores the input panel.
                chatFragment.updateInputState(new MicrophoneModeUpdater());
                ViewBinding viewBinding = chatFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                View root = ((ChatFragmentBinding) viewBinding).bottomPanel.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(8);
                chatFragment.restoreInputPanel();
                break;
        }
        return Unit.INSTANCE;
    }
}
