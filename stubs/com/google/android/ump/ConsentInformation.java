/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. No consent server answers here: the consent information update
 * fails with an internet error, the status stays unknown, and no form is ever available, so a
 * request to show one is answered with a form error. Only the members the app calls are here.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    /** ConsentInformation.ConsentStatus.UNKNOWN */
    public static final int UNKNOWN = 0;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public int getConsentStatus() {
        return UNKNOWN;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    /** No consent server answers: the failure listener hears of it on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() ->
                failureListener.onConsentInfoUpdateFailure(new FormError(FormError.INTERNET_ERROR)));
    }
}
