/*
 * Ends a UMP consent request that failed: logs consent_init_finish with the error code and tells
 * the caller that no consent form will be shown.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import analytics.AnalyticsTracker;
import consent.ConsentCallback;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final ConsentCallback callback;
    public final ConsentManager2 manager;

    public ConsentUpdateFailureListener(Activity activity, ConsentCallback callback, ConsentManager2 manager) {
        this.activity = activity;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (formError != null) {
            manager.params.putInt("error_code", formError.getErrorCode());
        }
        AnalyticsTracker.getInstance().logEvent("consent_init_finish", manager.params);
        callback.onConsentResult(false);
    }
}
