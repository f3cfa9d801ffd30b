/*
 * Click handler that opens a screen from the given activity through ScreenOpener.open and then
 * dismisses the dialog. The dialog stays open if open throws, since dismiss runs only after that
 * call returns.
 */
package app.chat.support;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.b_2;

public final class OpenAndDismissListener implements View.OnClickListener {
    public final Activity activity;
    public final b_2 dialog;

    public OpenAndDismissListener(Activity activity, b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        b_2 dialog = this.dialog;

        ScreenOpener.open(activity);
        dialog.dismiss();
    }
}
