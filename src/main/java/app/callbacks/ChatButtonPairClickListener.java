/*
 * Negative-feedback counterpart of ButtonPairClickListener. One tap clicks the bad button of a
 * present ChatOptions and the bad icon of a present ChatAnswerItemBinding, then runs the
 * FeedbackIconUpdater.
 */
package app.callbacks;

import android.view.View;

import app.ui.binding.ChatAnswerItemBinding;
import app.ui.binding.ChatOptions;

public final class ChatButtonPairClickListener implements View.OnClickListener {

    public final ChatOptions firstBinding;
    public final ChatAnswerItemBinding secondBinding;
    public final FeedbackIconUpdater callback;

    public ChatButtonPairClickListener(
            ChatOptions firstBinding,
            ChatAnswerItemBinding secondBinding,
            FeedbackIconUpdater callback) {

        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {

        ChatOptions options = firstBinding;
        if (options != null) {
            options.badButton.performClick();
        }

        ChatAnswerItemBinding binding = secondBinding;
        if (binding != null) {
            binding.badIcon.performClick();
        }

        // Runs even if both bindings are null, and is itself not null-checked.
        callback.invoke();
    }
}
