/*
 * Handles the "minus" button of the word-limit selector: it reads the number currently typed in
 * the selector's input, subtracts 100, stores the result in the activity's wordLimit with a floor
 * of 100, and then asks the activity to redisplay the limit.
 */
package app.ui.callbacks2;

import android.view.View;

import app.ui.binding.LayoutWordLimitSelectorBinding;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;

public final class MinusHundredClickListener implements View.OnClickListener {
    public final LayoutWordLimitSelectorBinding binding;
    public final PromptReplaceContentActivity activity;

    public MinusHundredClickListener(LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding, PromptReplaceContentActivity promptReplaceContentActivity) {
        this.binding = layoutWordLimitSelectorBinding;
        this.activity = promptReplaceContentActivity;
    }

    @Override
    public final void onClick(View view) {
        PromptReplaceContentActivity promptReplaceContentActivity = this.activity;
        LayoutWordLimitSelectorBinding layoutWordLimitSelectorBinding = this.binding;
        layoutWordLimitSelectorBinding.input.clearFocus();
        // Integer.parseInt throws NumberFormatException when the field is empty or not a plain
        // integer; wordLimit is then left as it was and redisplayed.
        int parseInt;
        try {
            parseInt = Integer.parseInt(layoutWordLimitSelectorBinding.input.getText().toString()) - 100;
        } catch (NumberFormatException e) {
            promptReplaceContentActivity.resetWordLimitText();
            return;
        }
        promptReplaceContentActivity.wordLimit = parseInt;
        // Floor of 100 after subtracting: "400" gives 300, while "150" gives 50, which is raised
        // to 100.
        if (parseInt <= 100) {
            promptReplaceContentActivity.wordLimit = 100;
        }
        // Runs after the clamp, so the activity redraws from the final, bounded wordLimit.
        promptReplaceContentActivity.resetWordLimitText();
    }
}
