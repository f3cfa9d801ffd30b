/*
 * Click handler that opens a screen from the given activity through ScreenOpener.open and then
 * dismisses the dialog. The dialog stays open if open throws, since dismiss runs only after that
 * call returns.
 */
package app.chat.support;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OpenAndDismissListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public OpenAndDismissListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        AlertDialog dialog = this.dialog;

        ScreenOpener.open(activity);
        dialog.dismiss();
    }
}
