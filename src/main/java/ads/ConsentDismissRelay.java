/*
 * Adapts a ConsentManager3 consent change into a ConsentDismissCallback: every
 * onConsentChanged is treated as a dismissal, notifying the callback and logging
 * consent_dialog_dismissed with the manager's params.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import analytics.AnalyticsTracker;
import consent.ConsentDismissCallback;

public final class ConsentDismissRelay implements ConsentManager.ConsentListener {

    @NonNull
    public final ConsentDismissCallback callback;

    @NonNull
    public final ConsentManager3 manager;

    @NonNull
    public final Activity activity;

    public ConsentDismissRelay(@NonNull ConsentDismissCallback callback, @NonNull ConsentManager3 manager, @NonNull Activity activity) {
        this.callback = callback;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onConsentChanged() {
        // Unlike ConsentDismissListener, this neither clears a dialog flag nor adds a consent
        // status before logging.
        this.callback.onDismiss();
        Bundle params = this.manager.params;
        AnalyticsTracker.getInstance().logEvent("consent_dialog_dismissed", params);
    }
}
