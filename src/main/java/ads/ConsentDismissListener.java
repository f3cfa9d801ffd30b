/*
 * Handles dismissal of the UMP consent form: it notifies the caller's callback, clears the
 * manager's dialogShowing flag so another form may be shown, and logs consent_dialog_dismissed
 * with the latest consent status added to the manager's shared params.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import analytics.AnalyticsTracker;
import consent.ConsentDismissCallback;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    @NonNull
    public final Activity activity;

    @NonNull
    public final ConsentManager2 manager;

    @NonNull
    public final ConsentDismissCallback callback;

    public ConsentDismissListener(@NonNull ConsentManager2 manager, @NonNull ConsentDismissCallback callback, @NonNull Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(@Nullable FormError formError) {
        ConsentManager2 consentManager2 = this.manager;
        ConsentInformation consentInformation = consentManager2.consentInformation;
        if (consentInformation != null) {
            consentInformation.getConsentStatus();
        }
        // Both branches call onDismiss, so the caller learns of the dismissal whether or not a
        // FormError was reported.
        if (formError == null) {
            this.callback.onDismiss();
        } else {
            formError.getErrorCode();
            this.callback.onDismiss();
        }
        // Cleared after the callback, so code run from onDismiss still sees dialogShowing as true.
        consentManager2.dialogShowing = false;
        ConsentInformation currentInfo = consentManager2.consentInformation;
        Integer status = currentInfo != null ? Integer.valueOf(currentInfo.getConsentStatus()) : null;
        // If consentInformation is still null, any google_consent_status left in the shared Bundle
        // by an earlier event stays unchanged.
        if (status != null) {
            consentManager2.params.putInt("google_consent_status", status.intValue());
        }
        AnalyticsTracker.getInstance().logEvent("consent_dialog_dismissed", consentManager2.params);
    }
}
