/*
 * Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry here serves.
 * The SDK initializes without a server (no consent data, no ads); only the members the app calls
 * are here.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    public void setInitializationAdUnitIds(List<String> adUnitIds) {
    }

    public void setExtraParameter(String key, String value) {
    }
}
