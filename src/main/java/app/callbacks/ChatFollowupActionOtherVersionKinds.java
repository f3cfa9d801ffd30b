/*
 * Kind 0 of ChatFollowupAction, kept here as it stood, out of the build (see README): it restores
 * the input panel of another app version's chat screen, through an input view model
 * (getInputViewModel().getInputState()) that no file of this version holds, an overlayLayout that
 * no ChatFragmentBinding or layout of this version had (a later alias names the feature panel so),
 * and ChatFragment's refreshInputPanel and renderInputState, which this version's ChatFragment
 * does not have (its input state lives in the fragment itself: setInputMode / updateInputState).
 * No file builds ChatFollowupAction with kind 0 (ChatFragment builds kind 1 only).
 */
package app.callbacks;

final class ChatFollowupActionOtherVersionKinds {
    final java.lang.Object target;

    ChatFollowupActionOtherVersionKinds(java.lang.Object target) {
        this.target = target;
    }

    kotlin.Unit invoke(int classId) {
        switch (classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.ChatFragment fragment = (com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target;
                // Input mode 1 is switched first, then the overlay is hidden and the panel and
                // input state are redrawn from the view model's current input state.
                fragment.switchInputMode(1, false);
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                ((app.ui.binding.ChatFragmentBinding) binding).overlayLayout.rootView.setVisibility(android.view.View.GONE);
                fragment.refreshInputPanel();
                fragment.renderInputState(fragment.getInputViewModel().getInputState());
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
