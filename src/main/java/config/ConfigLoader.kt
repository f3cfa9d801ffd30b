/*
 * Reads a bundled config by its type: the JSON cached in MMKV under configKey, or on a miss the
 * asset named by defaultJson (which is then cached). It goes through CachedConfig.CacheStorage, so
 * the type must be a HashableCache; null when neither source has any JSON.
 */
package config

import app.network.CachedConfig
import app.network.HashableCache

object ConfigLoader {
    /**
     * Makes sure the remote config is set up (fetch interval, fetch and activate) before a view
     * reads a remote value from it, as BillingBottomContentView does each time it is attached.
     */
    @JvmStatic
    fun load() = startup.RemoteConfigSetup.ensureInitialized()

    @Suppress("UNCHECKED_CAST")
    fun <T : HashableCache> load(type: Class<T>, defaultJson: String, configKey: String): T? =
        CachedConfig.CacheStorage.loadCached(type, defaultJson, configKey) as T?
}
