/*
 * Stand-in for the Firebase core app (com.google.firebase:firebase-common). The library is served,
 * but its initializeApp(context) reads the app's Firebase options (the google-services values), and
 * those are not in the repo, so it would make no app. One default app stands for the process: initializeApp keeps the application context and
 * hands it back; no options, components or other apps exist. Only the members the app calls are
 * here, under the names it calls them (the short ones of the minified builds are commented with
 * the real call).
 */
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseApp {

    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app, made by an earlier initializeApp; throws when there is none, as Firebase does. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return defaultApp;
        }
    }

    /** Makes the default app once; later calls return the same app. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context app = context.getApplicationContext();
                defaultApp = new FirebaseApp(app != null ? app : context);
            }
            return defaultApp;
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (LOCK) {
            List<FirebaseApp> apps = new ArrayList<>();
            if (defaultApp != null) {
                apps.add(defaultApp);
            }
            return apps;
        }
    }

    public Context getApplicationContext() {
        ensureActive();
        return applicationContext;
    }

    /** checkNotDeleted(): no app is ever deleted here. */
    public void ensureActive() {
    }
}
