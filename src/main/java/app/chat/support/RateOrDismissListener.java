/*
 * Click handler for the upgrade dialog's store button. It opens the app's Play Store listing
 * through LinkOpener, then dismisses the dialog unless the upgrade is compulsory.
 */
package app.chat.support;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.UpgradeInfo;
import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class RateOrDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final UpgradeInfo checker;
    public final AlertDialog dialog;

    public RateOrDismissListener(AlertDialog dialog, UpgradeInfo upgradeInfo, MainActivity mainActivity) {
        this.activity = mainActivity;
        this.checker = upgradeInfo;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        UpgradeInfo checker = this.checker;
        AlertDialog dialog = this.dialog;

        String url = "https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot";
        ExtensionsKt.openUrl(activity, url);
        // For a compulsory upgrade the dialog stays showing after the store opens, so it is still
        // there when the user comes back.
        if (!checker.isCompulsoryUpgrading()) {
            dialog.dismiss();
        }
    }
}
