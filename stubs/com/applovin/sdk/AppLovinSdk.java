/*
 * Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry here serves.
 * The SDK initializes without a server (no consent data, no ads); only the members the app calls
 * are here.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private AppLovinSdkSettings settings;
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private boolean initialized;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(new AppLovinSdkSettings(context));
        }
        return instance;
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = getInstance(context);
        sdk.settings = settings;
        return sdk;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    /** Initialization finishes at once, on the main thread, with no server configuration. */
    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized(configuration);
            }
        });
    }

    public void initialize(AppLovinSdkInitializationConfiguration initializationConfiguration,
            SdkInitializationListener listener) {
        initializeSdk(listener);
    }

    /** The mediation debugger is a screen of the real SDK; the stand-in has none to show. */
    public void showMediationDebugger() {
    }
}
