/*
 * Click handler for an upgrade dialog button. It always dismisses the dialog, and then finishes
 * MainActivity only when isCompulsoryUpgrading() is true; for an optional upgrade the activity
 * stays open.
 */
package app.chat.support;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.UpgradeInfo;
import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class DismissThenFinishListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final UpgradeInfo checker;
    public final MainActivity activity;

    public DismissThenFinishListener(AlertDialog dialog, UpgradeInfo upgradeInfo, MainActivity mainActivity) {
        this.dialog = dialog;
        this.checker = upgradeInfo;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        UpgradeInfo checker = this.checker;
        MainActivity activity = this.activity;

        // Dismissing first means the dialog is closed even in the case where the activity is then
        // finished.
        dialog.dismiss();
        if (checker.isCompulsoryUpgrading()) {
            activity.finish();
        }
    }
}
