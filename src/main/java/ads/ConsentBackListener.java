/*
 * Handles the consent dialog's back button. It stores the checkbox state as the GDPR status even
 * though the user backed out, then either notifies the consent listener or, when the manager is
 * not enabled, opens the privacy dialog. The consent dialog is dismissed on both paths.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public final class ConsentBackListener implements View.OnClickListener {

    // Fields
    public final ConsentDialog dialog;
    public final Context context;

    public ConsentBackListener(ConsentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Log back button click
        AdEventLogger.logEvent("click_sdk_consent_back_key", null);

        ConsentDialog dialog = this.dialog;
        CheckBox checkbox = dialog.consentCheckBox;
        boolean isChecked = checkbox.isChecked();

        int statusValue;
        // Checked maps to 1 and unchecked to 0; saveGdprStatus logs the matching consent event and
        // writes "gdpr_status".
        if (isChecked) {
            statusValue = 1;
        } else {
            statusValue = 0;
        }

        // Static call to consent dialog save method
        ConsentDialog.saveGdprStatus(statusValue);

        ConsentManager manager = ConsentManager.getInstance();
        boolean isEnabled = manager.enabled;

        // enabled picks the path: true clears pendingSave and calls the listener if one is set,
        // false shows a ConsentPrivacyDialog on the same context.
        if (isEnabled) {
            // Reset consent state
            ConsentManager consentManager = ConsentManager.getInstance();
            consentManager.pendingSave = false;

            ConsentManager.ConsentListener listener = consentManager.listener;

            if (listener != null) {
                listener.onConsentChanged();
            }
        } else {
            // Show consent privacy dialog
            Context ctx = this.context;
            ConsentPrivacyDialog privacyDialog = new ConsentPrivacyDialog(ctx);
            privacyDialog.show();
        }

        dialog.dismiss();
    }
}
