/*
 * Dismiss handler for the prompt-create exit dialog. It reaches the activity through the dialog's
 * exit holder and synchronously dismisses whichever DialogFragment the activity currently holds in
 * its dialog field.
 */
package dialoglisteners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureExitDialog;

import app.ui.callbacks2.PromptCreateHolder;

public final class PromptCreateEnsureExitDismissListener implements View.OnClickListener {
    public final PromptCreateEnsureExitDialog dialog;

    public PromptCreateEnsureExitDismissListener(PromptCreateEnsureExitDialog promptCreateEnsureExitDialog) {
        this.dialog = promptCreateEnsureExitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromptCreateHolder promptCreateHolder = this.dialog.exitHelper;
        if (promptCreateHolder != null) {
            // Both the holder and the activity's dialog field may be null; either null makes the
            // click a no-op.
            DialogFragment shownDialog = promptCreateHolder.activity.getExitDialog();
            if (shownDialog != null) {
                shownDialog.dismissNow();
            }
        }
    }
}
