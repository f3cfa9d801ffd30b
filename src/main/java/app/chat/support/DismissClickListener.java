/*
 * Click handler that notifies an optional dismiss listener and then closes the dialog; a null
 * listener is skipped.
 */
package app.chat.support;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final InviteSuccessDialog.DismissListener listener;
    public final AlertDialog dialog;

    public DismissClickListener(InviteSuccessDialog.DismissListener dismissListener, AlertDialog dialog) {
        this.listener = dismissListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InviteSuccessDialog.DismissListener listener = this.listener;
        if (listener != null) {
            // This runs before dismiss(), so the listener is called while the dialog is still
            // showing.
            listener.onDismiss();
        }
        this.dialog.dismiss();
    }
}
