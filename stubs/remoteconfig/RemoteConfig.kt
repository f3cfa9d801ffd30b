/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
 * serves, under the app's own remoteconfig.RemoteConfig facade: no config server is reachable, so
 * every read answers the default the app sets.
 */
package remoteconfig

import adsdk.AdMediation
import adsdk.AdRegistry
import android.content.Context
import com.lansalix.ai.chat.AiChatApplication
import config.ConfigHolder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configvalue.ConfigValue

/**
 * The app's remote config: the values the config server sends, over the defaults the app sets
 * (the remote_config_defaults of the ad config). It stands in for Firebase Remote Config, which no
 * registry here serves: no config server is reachable, so a fetch brings nothing new and every
 * read answers the default, "" for a key without one.
 */
class RemoteConfig private constructor() {
    /** Starts fetches from the config server. */
    val settings = FetchHandler()

    fun getString(key: String): String =
        AdRegistry.remoteConfigDefaults[key]?.toString() ?: defaultsCache.getString(key) ?: ""

    /** The application context; the defaults resource is read with it. */
    val context: Context
        get() = AiChatApplication.instance

    /** The defaults the app set from its defaults resource (app.remoteconfig.RemoteConfigDefaults). */
    val defaultsCache = DefaultsCache()

    /** Holds the defaults last set; a key without a server value reads its default here. */
    class DefaultsCache {
        @Volatile
        var current: ConfigHolder? = null

        fun put(config: ConfigHolder): Task<ConfigHolder> {
            current = config
            return Tasks.forResult(config)
        }

        fun getString(key: String): String? = current?.configs?.optString(key, null)
    }

    /** The value of a key with its source: the app's default, or the static "" when it has none. */
    fun getValue(key: String): ConfigValue {
        val default = AdRegistry.remoteConfigDefaults[key] ?: return ConfigValue("", ConfigValue.SOURCE_STATIC)
        return ConfigValue(default.toString(), ConfigValue.SOURCE_DEFAULT)
    }

    /** Applies the fetch settings: the shortest time between two fetches from the server. */
    fun setConfigSettingsAsync(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        settings.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds
        return Tasks.forResult(null)
    }

    /** Fetches as often as the settings allow and activates what came; true when values changed. */
    fun fetchAndActivate(): Task<Boolean> =
        settings.fetch(settings.minimumFetchIntervalInSeconds).continueWith { false }

    /** Fetches as often as the settings allow, without activating what came. */
    fun fetch(): Task<Void?> = settings.fetch(settings.minimumFetchIntervalInSeconds)

    /** Makes the last fetched values the active ones; true when values changed (never, without a server). */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * The segments ("key:value") the server put this user in for the given mediation; the server
     * alone assigns them, so there are none without it.
     */
    fun getIds(mediation: AdMediation): ArrayList<String> = ArrayList()

    class FetchHandler {
        /** Firebase's default: twelve hours. */
        var minimumFetchIntervalInSeconds = 43200L

        /**
         * Fetches unless the last fetch is younger than the given interval. Without a reachable
         * server the task completes at once and nothing changes.
         */
        fun fetch(minimumFetchIntervalSeconds: Long): Task<Void?> = Tasks.forResult(null)
    }

    companion object {
        @Volatile
        private var instance: RemoteConfig? = null

        @JvmStatic
        fun getInstance(): RemoteConfig =
            instance ?: synchronized(this) { instance ?: RemoteConfig().also { instance = it } }
    }
}
