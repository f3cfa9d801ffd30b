/*
 * Click handler for the delete-account dialog: the constructor stores the dialog, and each click
 * dismisses it with dismissAllowingStateLoss, so it closes even after the host's state was saved.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.DeleteAccountDialog;

public final class DeleteAccountDismissListener implements View.OnClickListener {
    public final DeleteAccountDialog dialog;

    public DeleteAccountDismissListener(DeleteAccountDialog deleteAccountDialog) {
        this.dialog = deleteAccountDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }
}
