/*
 * Dispatches a click by kind to one of three actions: cancelling the push permission dialog with
 * an analytics event, finishing MathScanActivity, or clearing the prompt input of a
 * PromptCreateEnsureAddDialog.
 */
package app.chat.support;

import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.MathScanActivity;
import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog;

import app.ui.binding.PromptCreateEnsureAddBinding;

public final class DialogActionClickListener implements View.OnClickListener {

    // Selects which click action runs.
    public final int kind;
    // The object the click action works on.
    public final Object target;

    public DialogActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        // The target must be of the type cast in the branch for its kind, and any kind above 1
        // goes to the prompt dialog branch.
        switch (i) {
            case 0:
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                final Bundle bundle = new Bundle();
                bundle.putString("type", "cancel");
                // Uses the same event name as the allow button, with type cancel instead of allow,
                // so the two choices can be told apart.
                EventLogger.logEventWithCommonParams(bundle, "ac_auth_push_not_sel");
                // Dismissed after logging, so a failure while logging leaves the dialog open.
                dialog.dismiss();
                return;
            case 1:
                MathScanActivity mathScanActivity = (MathScanActivity) target;
                mathScanActivity.finish();
                return;
            default:
                PromptCreateEnsureAddDialog ensureDialog = (PromptCreateEnsureAddDialog) target;
                // The binding is obtained from the dialog through b_2.a and cast. Setting the text
                // clears what was typed and leaves the dialog showing.
                PromptCreateEnsureAddBinding promptCreateEnsureAddBinding = ensureDialog.getBinding();
                promptCreateEnsureAddBinding.promptInput.setText("");
                return;
        }
    }
}
