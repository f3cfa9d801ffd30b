/*
 * Opens the rate-us bottom sheet from the settings screen. A flag in its arguments marks it as
 * coming from settings, and the sheet is only shown when the fragment manager's checks allow it.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog;

public final class RateUsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public RateUsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
        // The sheet is created only when the manager is neither destroyed nor state-saved; otherwise the
        // click does nothing.
        if (!supportFragmentManager.isDestroyed() && !supportFragmentManager.isStateSaved()) {
            RateUsBottomDialog rateUsBottomDialog = new RateUsBottomDialog();
            Bundle bundle = new Bundle();
            // Tells the dialog that it was opened from settings.
            bundle.putBoolean("key_is_from_setting", true);
            rateUsBottomDialog.setArguments(bundle);
            try {
                // Any exception from show is swallowed, so a failed show leaves no dialog and
                // reports no error; the tag "rate_us_dialog" identifies the fragment.
                rateUsBottomDialog.show(supportFragmentManager, "rate_us_dialog");
            } catch (Exception ignored) {
            }
        }
    }
}
