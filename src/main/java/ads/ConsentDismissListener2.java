/*
 * Called by ConsentManager when consent changes after the privacy dialog. It runs the caller's
 * dismiss callback first, then logs a dismissal event with the parameter bundle owned by
 * ConsentManager3.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import analytics.AnalyticsTracker;
import consent.ConsentDismissCallback;

public final class ConsentDismissListener2 implements ConsentManager.ConsentListener {

    public final ConsentDismissCallback onConsentDismissed;
    public final ConsentManager3 consentManager;
    public final Activity activity;

    public ConsentDismissListener2(
            ConsentDismissCallback onConsentDismissed,
            ConsentManager3 consentManager,
            Activity activity) {
        this.onConsentDismissed = onConsentDismissed;
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void onConsentChanged() {
        this.onConsentDismissed.onDismiss();

        // This bundle is shared with ConsentManager3's own events, so it still carries the flags
        // those events put into it.
        Bundle analyticsParams = consentManager.params;
        AnalyticsTracker.getInstance().logEvent("consent_dialog_dismissed", analyticsParams);
    }
}
