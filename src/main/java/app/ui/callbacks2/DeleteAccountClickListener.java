/*
 * Shows a delete-account confirmation dialog unless the account screen is loading. Its listener is
 * a DeleteAccountHolder carrying the dialog, the activity and the stored value.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.AccountActivity;
import com.lansalix.ai.chat.ui.activity.AccountActivity.DeleteAccountHolder;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteAccountDialog;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final String value;
    public final AccountActivity activity;

    public DeleteAccountClickListener(AccountActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // A click during loading is dropped, so no dialog opens over a running operation.
        if (activity.loading) {
            return;
        }
        DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
        DeleteAccountHolder accountHolder = new DeleteAccountHolder(deleteAccountDialog, activity, this.value);
        // The listener is set before show so it is already in place once the dialog is displayed.
        deleteAccountDialog.accountListener = accountHolder;
        deleteAccountDialog.show(activity.getSupportFragmentManager(), null);
    }
}
