/*
 * Reads a key from the shared RemoteConfig instance and returns the converted value only when the
 * value's source field equals 2. Any other source, a conversion that throws
 * IllegalArgumentException, or any other exception during lookup gives back the caller's default
 * instead. The reader holds no state, and OxRemoteConfig builds a new one on every lookup.
 */
package com.prilaren.ad.config;

import configvalue.ConfigValue;

import remoteconfig.RemoteConfig;

public class OxFirebaseRemoteConfig implements IRemoteConfig {
    @Override
    public boolean getBool(String key, boolean defaultValue) {
        try {
            ConfigValue value = RemoteConfig.getInstance().getValue(key);
            // Any source other than 2 counts as not set, so the default wins even when a value
            // exists under the key.
            if (value.source == 2) {
                try {
                    return value.asBoolean();
                } catch (IllegalArgumentException ignored) {
                    // fall back to the default value
                }
            }
        } catch (Exception ignored) {
            // fall back to the default value
        }
        // Reached on a missing or unusable value and on any lookup exception, which the outer
        // catch swallows.
        return defaultValue;
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        try {
            ConfigValue value = RemoteConfig.getInstance().getValue(key);
            if (value.source == 2) {
                try {
                    return value.asDouble();
                } catch (IllegalArgumentException ignored) {
                    // fall back to the default value
                }
            }
        } catch (Exception ignored) {
            // fall back to the default value
        }
        return defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            ConfigValue value = RemoteConfig.getInstance().getValue(key);
            if (value.source == 2) {
                try {
                    // The long is narrowed with a plain cast, so out-of-range values wrap instead
                    // of falling back; for example 2147483648 becomes -2147483648.
                    return (int) value.asLong();
                } catch (IllegalArgumentException ignored) {
                    // fall back to the default value
                }
            }
        } catch (Exception ignored) {
            // fall back to the default value
        }
        return defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        try {
            ConfigValue value = RemoteConfig.getInstance().getValue(key);
            if (value.source == 2) {
                try {
                    if (value.source == 0) return "";

                    // Returns the stored string field as is, with no conversion, so the inner
                    // catch has nothing to catch on this path.
                    return value.stringValue;
                } catch (IllegalArgumentException ignored) {
                    // fall back to the default value
                }
            }
        } catch (Exception ignored) {
            // fall back to the default value
        }
        return defaultValue;
    }
}
