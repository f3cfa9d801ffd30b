/*
 * Closes the upgrade-pro dialog on click with a plain dismiss; no analytics or callback runs here.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.UpgradeProDialog;

public final class UpgradeProDismissListener implements View.OnClickListener {
    public final UpgradeProDialog dialog;

    public UpgradeProDismissListener(UpgradeProDialog upgradeProDialog) {
        this.dialog = upgradeProDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
