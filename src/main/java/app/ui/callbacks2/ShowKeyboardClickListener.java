/*
 * Puts the word-limit input into edit mode when clicked: it focuses the selector's input field and
 * then asks the activity's keyboard helper to show the soft keyboard for it.
 */
package app.ui.callbacks2;

import android.view.View;

import app.ui.binding.LayoutWordLimitSelectorBinding;
import app.chat.support.KeyboardHelper;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final LayoutWordLimitSelectorBinding binding;
    public final PromptReplaceContentActivity activity;

    public ShowKeyboardClickListener(LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding, PromptReplaceContentActivity promptReplaceContentActivity) {
        this.binding = layoutWordLimitSelectorBinding;
        this.activity = promptReplaceContentActivity;
    }

    @Override
    public final void onClick(View view) {
        PromptReplaceContentActivity promptReplaceContentActivity = this.activity;
        LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding = this.binding;
        EditTextWithScrollView editTextWithScrollView = layoutWordLimitSelectorBinding.input;
        // Focus is requested before the keyboard is shown, because the soft keyboard attaches to
        // the focused view.
        editTextWithScrollView.requestFocus();
        promptReplaceContentActivity.getViewModel().showKeyboard(editTextWithScrollView);
    }
}
