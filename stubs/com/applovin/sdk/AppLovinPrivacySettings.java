/*
 * Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry here serves.
 * The SDK initializes without a server (no consent data, no ads); only the members the app calls
 * are here.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
