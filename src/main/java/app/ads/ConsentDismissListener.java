/*
 * Handles the closing of a consent form. It notifies the caller's callback, marks the shared
 * ConsentState as no longer showing, and logs a consent_dialog_dismissed event with the state's
 * extras. When consent information exists, the status is read after the form has closed and stored
 * in the extras before logging, so the event carries the user's latest choice.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.EventLogger;
import consent.ConsentCallback;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentState holder;
    public final ConsentCallback callback;
    public final Activity activity;

    public ConsentDismissListener(ConsentState holder, ConsentCallback callback, Activity activity) {
        this.holder = holder;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        ConsentState state = holder;
        ConsentInformation info = state.information;
        Integer consentStatus = null;
        if (info != null) {
            info.getConsentStatus();
        }
        ConsentCallback callback = this.callback;
        // The callback gets the same onResult call for a normal close and for a close that
        // reported an error.
        if (error == null) {
            if (callback != null) {
                callback.onResult();
            }
        } else if (callback != null) {
            error.getErrorCode();
            callback.onResult();
        }
        // showing is cleared on both paths, whether or not the form reported an error.
        state.showing = false;
        ConsentInformation info2 = state.information;
        if (info2 != null) {
            consentStatus = info2.getConsentStatus();
        }
        // extras is the bundle held by the shared state, so the status written here stays in it
        // for any later event that uses the same bundle.
        Bundle extras = state.extras;
        if (consentStatus != null) {
            extras.putInt("google_consent_status", consentStatus);
        }
        // The event is logged even when no consent information exists, with the extras as they
        // already are.
        EventLogger.logEvent(activity, "consent_dialog_dismissed", extras);
    }
}
