/*
 * One tap on this view forwards a positive-feedback click to whichever of two bindings is present:
 * the good button of a ChatOptions and the good icon of a ChatAnswerItemBinding. It then runs the
 * FeedbackIconUpdater.
 */
package app.callbacks;

import android.view.View;

import app.ui.binding.ChatAnswerItemBinding;
import app.ui.binding.ChatOptions;

public final class ButtonPairClickListener implements View.OnClickListener {

    public final ChatOptions firstBinding;
    public final ChatAnswerItemBinding secondBinding;
    public final FeedbackIconUpdater callback;

    public ButtonPairClickListener(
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
            options.goodButton.performClick();
        }

        ChatAnswerItemBinding answerBinding = secondBinding;
        if (answerBinding != null) {
            answerBinding.goodIcon.performClick();
        }

        // The callback has no null check and runs even when both bindings are null.
        callback.invoke();
    }
}
