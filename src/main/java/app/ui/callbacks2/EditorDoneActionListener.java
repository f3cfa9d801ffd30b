/*
 * Watches editor actions on the word-limit input and hides the soft keyboard when the user presses
 * Done. It never consumes the action.
 */
package app.ui.callbacks2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.chat.support.KeyboardHelper;
import app.ui.binding.LayoutWordLimitSelectorBinding;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;

public final class EditorDoneActionListener implements TextView.OnEditorActionListener {
    public final PromptReplaceContentActivity activity;

    public final LayoutWordLimitSelectorBinding binding;

    /**
     * The binding comes first in the parameter list, while the activity is the first field
     * assigned.
     */
    public EditorDoneActionListener(LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding, PromptReplaceContentActivity promptReplaceContentActivity) {
        this.activity = promptReplaceContentActivity;
        this.binding = layoutWordLimitSelectorBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PromptReplaceContentActivity promptReplaceContentActivity = this.activity;
        LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding = this.binding;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            promptReplaceContentActivity.getViewModel().hideKeyboard(layoutWordLimitSelectorBinding.input);
        }
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs after the keyboard is hidden.
        return false;
    }
}
