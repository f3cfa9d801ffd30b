/*
 * Handles the privacy dialog's accept button by granting consent outright. It logs the same two
 * events saveGdprStatus would log for status 1, writes 1 to "gdpr_status" directly, clears
 * pendingSave, notifies the listener if one is set and dismisses the dialog.
 */
package ads;

import android.content.SharedPreferences;
import android.view.View;

public final class ConsentAcceptListener implements View.OnClickListener {

    // Field
    public final ConsentPrivacyDialog dialog;

    public ConsentAcceptListener(ConsentPrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Log event: consent save/accept click
        AdEventLogger.logEvent("click_sdk_consent_save_accept", null);

        // Log event: consent yes
        AdEventLogger.logEvent("consent_gdpr_yes", null);

        // Get SharedPreferences
        SharedPreferences prefs = CommonPrefs.prefs;

        // Read current gdpr status with default -1
        int currentStatus = prefs.getInt("gdpr_status", -1);

        // Get editor and put gdpr_status = 1
        SharedPreferences.Editor editor = prefs.edit();
        // Writing this key fires ConsentManager's change handler when that manager is registered
        // on these preferences, which grants consent on the current mediation adapter.
        editor.putInt("gdpr_status", 1).apply();

        // Reset consent manager state
        ConsentManager manager = ConsentManager.getInstance();
        manager.pendingSave = false;

        // Notify listener if present
        ConsentManager.ConsentListener listener = manager.listener;
        if (listener != null) {
            listener.onConsentChanged();
        }

        // Dismiss the dialog
        dialog.dismiss();
    }
}
