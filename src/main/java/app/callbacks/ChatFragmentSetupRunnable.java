/*
 * For kind 0, sets up a ChatFragment's input area. Any other kind calls h() on a FirebaseMessaging
 * target, and only when its f.b() returns true.
 */
package app.callbacks;

import android.app.Activity;
import android.view.Window;

import app.ui.binding.ChatFragmentBinding;
import chat.ModelType;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatFragmentSetupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ChatFragmentSetupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                androidx.viewbinding.ViewBinding binding = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((ChatFragmentBinding) binding).closeLayout.root.setVisibility(8);
                ModelType model = chatFragment.getModelType();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                // Agent auto and AAG models both switch to input mode 1 before the window is
                // adjusted.
                if (model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG) {
                    chatFragment.setInputMode(1, false);
                }
                Activity activity = chatFragment.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes for the soft
                        // keyboard. A fragment with no activity, or an activity with no window,
                        // skips this step.
                        window.setSoftInputMode(16);
                    }
                }
                // getModelType is read again here, so only TYPE_AAG gets the AAG input, and agent
                // auto falls through to the default input.
                if (chatFragment.getModelType() == ModelType.TYPE_AAG) {
                    chatFragment.setupAagInput();
                } else {
                    chatFragment.setupDefaultInput();
                }
                return;
            }
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                if (firebaseMessaging.f.b()) {
                    firebaseMessaging.h();
                    return;
                }
                return;
        }
    }
}
