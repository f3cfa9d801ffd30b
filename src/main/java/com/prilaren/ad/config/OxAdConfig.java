/*
 * Typed read access to remote configuration through one shared object. Each getter checks that the
 * key is not null, asks the OxRemoteConfig singleton for its default provider, and passes the call
 * through. The caller's default comes back whenever that provider finds nothing usable.
 */
package com.prilaren.ad.config;

import kotlin.jvm.internal.Intrinsics;

public final class OxAdConfig {
    /**
     * Stateless shared instance; every call resolves the provider afresh, so nothing is cached
     * between reads.
     */
    public static final OxAdConfig INSTANCE = new OxAdConfig();

    private OxAdConfig() {}

    public final boolean getBool(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return OxRemoteConfig.getInstance().defaultRemoteConfig().getBool(key, defaultValue);
    }

    public final double getDouble(String key, double defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return OxRemoteConfig.getInstance().defaultRemoteConfig().getDouble(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return OxRemoteConfig.getInstance().defaultRemoteConfig().getInt(key, defaultValue);
    }

    /**
     * Behaves exactly like getString: both end in the same provider getString call with the same
     * arguments.
     */
    public final String getRemoteString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return OxRemoteConfig.getInstance().defaultRemoteConfig().getString(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return OxRemoteConfig.getInstance().defaultRemoteConfig().getString(key, defaultValue);
    }
}
