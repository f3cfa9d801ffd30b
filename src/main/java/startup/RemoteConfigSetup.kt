/*
 * Makes sure the app's remote config is set up before a flag is read from it: the same setup the
 * application runs at start (fetches at most once an hour, then fetch and activate), done once
 * here for readers that can run before it, such as the region checks of RegionSupport.
 */
package startup

import app.ui.RemoteConfigProvider

object RemoteConfigSetup {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun ensureInitialized() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            val remoteConfig = RemoteConfigProvider.getRemoteConfig()
            remoteConfig.setConfigSettingsAsync(3600L)
            remoteConfig.fetchAndActivate()
            initialized = true
        }
    }
}
