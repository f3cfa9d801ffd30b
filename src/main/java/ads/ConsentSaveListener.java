/*
 * Handles the consent dialog's save button. It logs accept or reject by checkbox state, stores 1
 * or 0 as the GDPR status, clears the manager's pendingSave, notifies the listener if one is set
 * and dismisses the dialog. Unlike the back button it never checks enabled, so it never opens the
 * privacy dialog.
 */
package ads;

import android.view.View;
import android.widget.CompoundButton;

public final class ConsentSaveListener implements View.OnClickListener {

    // Fields
    public final ConsentDialog dialog;

    public ConsentSaveListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Get checkbox from dialog
        ConsentDialog dialog = this.dialog;
        CompoundButton checkbox = dialog.consentCheckBox;

        // Determine event key based on checkbox state
        boolean isChecked = checkbox.isChecked();
        String eventKey;
        if (isChecked) {
            eventKey = "click_sdk_consent_save_accept";
        } else {
            eventKey = "click_sdk_consent_save_reject";
        }

        // Log the event
        AdEventLogger.logEvent(eventKey, null);

        // Convert checkbox state to integer status
        int statusValue;
        if (isChecked) {
            statusValue = 1;
        } else {
            statusValue = 0;
        }

        // Save GDPR status via static method
        ConsentDialog.saveGdprStatus(statusValue);

        // Reset consent dialog state
        ConsentManager manager = ConsentManager.getInstance();
        // Cleared before the listener runs, so a listener reading the manager already sees no
        // pending save.
        manager.pendingSave = false;

        // Notify listeners if present
        ConsentManager.ConsentListener listener = manager.listener;

        if (listener != null) {
            listener.onConsentChanged();
        }

        // Dismiss the dialog
        dialog.dismiss();
    }
}
