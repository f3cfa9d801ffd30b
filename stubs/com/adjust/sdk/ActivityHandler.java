/*
 * Stand-in for the Adjust SDK's internal ActivityHandler (com.adjust.sdk:adjust-android, not
 * served here). The app's merged runnables (com.adjust.sdk.k_2, o_2, app.callbacks.ChatUiRunnable)
 * keep cases that call it; the app never creates one, so these do nothing.
 */
package com.adjust.sdk;

public class ActivityHandler {
    public static void i(ActivityHandler handler) {
    }

    public static void p(ActivityHandler handler, boolean enabled) {
    }
}
