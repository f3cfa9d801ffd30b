/*
 * Handles the "plus" button of the word-limit selector: it reads the typed number, adds 100,
 * stores it in the activity's wordLimit with a ceiling of 3000, and then asks the activity to
 * redisplay the limit.
 */
package app.ui.callbacks2;

import android.view.View;

import app.ui.binding.LayoutWordLimitSelectorBinding;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;

public final class PlusHundredClickListener implements View.OnClickListener {
    public final LayoutWordLimitSelectorBinding binding;
    public final PromptReplaceContentActivity activity;

    public PlusHundredClickListener(LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding, PromptReplaceContentActivity promptReplaceContentActivity) {
        this.binding = layoutWordLimitSelectorBinding;
        this.activity = promptReplaceContentActivity;
    }

    @Override
    public final void onClick(View view) {
        PromptReplaceContentActivity promptReplaceContentActivity = this.activity;
        LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding = this.binding;
        layoutWordLimitSelectorBinding.input.clearFocus();
        // An empty or non-numeric field makes parseInt throw before wordLimit changes; the current limit is then redisplayed.
        int parseInt;
        try {
            parseInt = Integer.parseInt(layoutWordLimitSelectorBinding.input.getText().toString()) + 100;
        } catch (NumberFormatException e) {
            promptReplaceContentActivity.resetWordLimitText();
            return;
        }
        promptReplaceContentActivity.wordLimit = parseInt;
        // Ceiling after adding: "2800" gives 2900, while "2950" gives 3050, which is cut to 3000.
        if (parseInt >= 3000) {
            promptReplaceContentActivity.wordLimit = 3000;
        }
        // Called last so the display reflects the clamped value.
        promptReplaceContentActivity.resetWordLimitText();
    }
}
