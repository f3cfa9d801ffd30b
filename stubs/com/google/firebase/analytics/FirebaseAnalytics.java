/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
 * serves. Analytics records nothing: events, user properties and consent are dropped, and no app
 * instance id is known. Only the members the app calls are here, under the names it calls them
 * (the short ones of the minified builds are commented with the real call).
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class FirebaseAnalytics {

    /** The measurement client behind the instance; it drops what it is given. */
    public static final class Measurement {
        /** setUserProperty(name, value) */
        public void zzb(String name, Object value) {
        }

        /** logEvent(name, params) */
        public void zzh(String name, Bundle params) {
        }

        /** setUserProperty(origin, name, value, fromApp) */
        public void zzk(String origin, String name, Object value, boolean fromApp) {
        }
    }

    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    public static class Param {
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
    }

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public final Measurement a = new Measurement();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    /** logEvent(name, params) */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void setUserProperty(String name, String value) {
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
    }

    /** No app instance id is known: the task completes with null. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult(null);
    }

    /** getAppInstanceId() */
    public Task<String> a() {
        return getAppInstanceId();
    }
}
