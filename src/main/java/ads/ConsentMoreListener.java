/*
 * Opens the full consent dialog from the privacy dialog's "more" button, logging the click first.
 * The new dialog uses the privacy dialog's context and is shown before the privacy dialog is
 * dismissed.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class ConsentMoreListener implements View.OnClickListener {

    public final ConsentPrivacyDialog dialog;

    public ConsentMoreListener(ConsentPrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        AdEventLogger.logEvent("click_sdk_consent_more", null);

        Context context = dialog.getContext();
        ConsentDialog consentDialog = new ConsentDialog(context);
        consentDialog.show();

        dialog.dismiss();
    }
}
