/*
 * Ends a UMP consent request that succeeded: logs consent_init_finish with the consent status and
 * tells the caller whether a consent form has to be shown (one is available).
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import analytics.AnalyticsTracker;
import consent.ConsentCallback;

public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentCallback callback;
    public final ConsentManager2 manager;

    public ConsentUpdateSuccessListener(Activity activity, ConsentCallback callback, ConsentManager2 manager) {
        this.activity = activity;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation information = manager.consentInformation;
        if (information != null) {
            manager.params.putInt("google_consent_status", information.getConsentStatus());
        }
        AnalyticsTracker.getInstance().logEvent("consent_init_finish", manager.params);
        callback.onConsentResult(manager.isFormAvailable());
    }
}
