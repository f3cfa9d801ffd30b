/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which no registry here serves.
 * Attribution records nothing here: nothing is sent, and no attribution or adid ever arrives.
 * Only the members the app calls are here.
 */
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
    }

    /** No attribution is ever known. */
    public static AdjustAttribution getAttribution() {
        return defaultInstance.getAttribution();
    }
}
