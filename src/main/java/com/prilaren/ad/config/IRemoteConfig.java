/*
 * Typed reads of remote config values; each read returns the caller's default when the key has no
 * usable remote value.
 */
package com.prilaren.ad.config;

public interface IRemoteConfig {
    boolean getBool(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);
}
