/*
 * Click listener with two behaviours picked by kind. Kind 0 opens input for a ChatFragment. Any
 * other kind forwards the click to a ChatFollowupAction2.
 */
package app.callbacks;

import android.view.View;

import chat.ModelType;
import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatViewClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChatViewClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                // For TYPE_AAG, the tip layout is hidden (8 is View.GONE), panel 1 is switched in
                // and the AAG input is expanded. Other models get the regular input panel.
                if (fragment.getModelType() == ModelType.TYPE_AAG) {
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    ((ChatFragmentBinding) binding).aagTipLayout.root.setVisibility(8);
                    fragment.switchPanel(1, false);
                    // The binding is read again after switchPanel, so expand acts on the binding
                    // the fragment holds at that moment.
                    androidx.viewbinding.ViewBinding currentBinding = fragment.binding;
                    ((ChatFragmentBinding) currentBinding).aagInput.expand();
                } else {
                    fragment.showInputPanel();
                }
                return;
            }
            // The target must be a ChatFollowupAction2, and its return value is dropped.
            default: {
                ((ChatFollowupAction2) this.target).invoke();
                return;
            }
        }
    }
}
