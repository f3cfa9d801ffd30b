/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served library
 * needs a configured FirebaseApp, which this app never sets up, so getInstance() would throw here;
 * the stand-in records nothing. Only the members the app calls are here.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
    }
}
