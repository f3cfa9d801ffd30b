/*
 * Exit button of the prompt-create exit dialog: when the dialog has an exit holder, the holder's
 * activity is finished. The dialog itself is not dismissed here, and with no holder the click does
 * nothing.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureExitDialog;

import app.ui.callbacks2.PromptCreateHolder;

public final class PromptCreateEnsureExitFinishListener implements View.OnClickListener {
    public final PromptCreateEnsureExitDialog dialog;

    public PromptCreateEnsureExitFinishListener(PromptCreateEnsureExitDialog promptCreateEnsureExitDialog) {
        this.dialog = promptCreateEnsureExitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromptCreateHolder promptCreateHolder = this.dialog.exitHelper;
        if (promptCreateHolder != null) {
            promptCreateHolder.activity.finish();
        }
    }
}
