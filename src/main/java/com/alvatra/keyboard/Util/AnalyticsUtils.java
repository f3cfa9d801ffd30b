/*
 * Sends a named event with its Bundle of parameters to Firebase Analytics.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsUtils {
    public static void logAnalyticsEvent(Context context, String event, Bundle bundle) {
        Context applicationContext = context.getApplicationContext();
        // Any exception is printed and swallowed, so logging never fails the caller.
        try {
            FirebaseAnalytics.getInstance(applicationContext).a.zzh(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
