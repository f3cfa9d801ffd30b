/*
 * Lazily creates one shared instance under a class-level lock and maps provider variants to
 * IRemoteConfig readers. Firebase is the only mapped variant, and it yields a fresh reader on
 * every call.
 */
package com.prilaren.ad.config;

import configprovider.ProviderVariant;

public class OxRemoteConfig {

    private static OxRemoteConfig instance = null;

    public static synchronized OxRemoteConfig getInstance() {
        if (instance == null) {
            instance = new OxRemoteConfig();
        }
        return instance;
    }

    public IRemoteConfig defaultRemoteConfig() {
        return getRemoteConfig(ProviderVariant.Firebase);
    }

    public IRemoteConfig getRemoteConfig(ProviderVariant variant) {
        switch (variant) {
            case Firebase: return new OxFirebaseRemoteConfig();
        }
        // Any variant other than Firebase yields null.
        return null;
    }
}
