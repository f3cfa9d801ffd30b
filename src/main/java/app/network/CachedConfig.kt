/*
 * Holds a typed configuration whose loading progress and result are published through a state
 * flow. Stored JSON lives in MMKV under keys built by cacheKey and is seeded from a bundled asset
 * on first use. setProgress and setResult update the state; fetchFlow starts the load on the
 * supplied scope.
 */
package app.network

import app.chat.state.FavoriteState
import app.chat.support.readAssetText
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CachedConfig<T : HashableCache>(
    val store: CoroutineScope,
    val defaultJson: String,
    val cacheKey: String,
    val scope: KClass<T>,
    val transform: ((T) -> T)?
) {
    /**
     * Starts at Idle; each update replaces the value, so collectors see only the latest state.
     */
    val state: MutableStateFlow<FavoriteState> = MutableStateFlow(FavoriteState.Idle)

    companion object {
        fun loadCached(scope: Class<*>, defaultJson: String, configKey: String): HashableCache? =
            CacheStorage.loadCached(scope, defaultJson, configKey)

        /** loadCached typed by the config class: the stored (or bundled) config, or null. */
        @Suppress("UNCHECKED_CAST")
        fun <T : HashableCache> load(scope: Class<T>, defaultJson: String, configKey: String): T? =
            CacheStorage.loadCached(scope, defaultJson, configKey) as T?
    }

    object CacheStorage {

        // For example, "home" becomes "pref_home_cache_json".
        fun cacheKey(cacheKey: String): String = "pref_${cacheKey}_cache_json"

        // Reads the JSON from MMKV, or on a miss reads the asset named by defaultJson and stores
        // it, so later calls hit MMKV. The scope class must implement HashableCache or the cast
        // throws. Returns null when both sources are empty.
        fun loadCached(scope: Class<*>, defaultJson: String, configKey: String): HashableCache? {
            val mmkv = MMKV.defaultMMKV()
            var json = mmkv.decodeString(configKey)
            if (json.isNullOrEmpty()) {
                json = AiChatApplication.getInstance().readAssetText(defaultJson)
                mmkv.encode(configKey, json)
            }
            return if (!json.isNullOrEmpty()) {
                (Gson().fromJson(json, scope) as HashableCache).also { it.hashCode }
            } else {
                null
            }
        }

    }

    /**
     * Keeps the previous result value when the state is already a Result; from any other state the
     * value becomes null.
     */
    fun setProgress(progress: Int?) {
        val current = state.value
        state.value = FavoriteState.Result(
            (current as? FavoriteState.Result<*>)?.value,
            progress
        )
    }

    fun setResult(data: T) {
        // With no transform, the data is published unchanged.
        val transformed = transform?.invoke(data) ?: data
        state.value = FavoriteState.Result(transformed, null)
    }

    /**
     * Runs on Dispatchers.IO inside store; the returned Job lets the caller cancel the load.
     */
    fun fetchFlow(
        loadAction: Function2<*, *, *>,
        updateAction: Function2<*, *, *>,
        finishAction: Function1<*, *>
    ): Job = store.launch(Dispatchers.IO, block = CacheLoadContinuation(this, finishAction, updateAction, loadAction))

    /** fetchFlow under the name MainIdleHandler starts the style-match configs by. */
    fun subscribe(
        loadAction: Function2<*, *, *>,
        updateAction: Function2<*, *, *>,
        finishAction: Function1<*, *>
    ): Job = fetchFlow(loadAction, updateAction, finishAction)

    /**
     * The load as the hair style screen's retry (app/ui/callbacks/ClickAction) starts it, as
     * HairStyleSupport's start does: on store's IO dispatcher, the stored copy (processed by
     * loadAction when given) is published, then fetchAction's data (processed by updateAction).
     */
    @Suppress("UNCHECKED_CAST")
    fun load(loadAction: Function2<*, *, *>?, updateAction: Function2<*, *, *>?, fetchAction: Function1<*, *>): Job =
        store.launch(Dispatchers.IO) {
            (this@CachedConfig as CachedConfig<HashableCache>).load(
                fetcher = fetchAction as suspend () -> com.lansalix.ai.chat.network.bean.ApiResponse<HashableCache>,
                cachedProcess = updateAction as (suspend (HashableCache) -> HashableCache?)?,
                fetchedProcess = loadAction as (suspend (HashableCache) -> HashableCache?)?,
            )
        }
}

/** The text of an asset file, or null when it cannot be read (NetworkUtils.readAssetText). */
private fun android.content.Context.readAssetText(fileName: String): String? = app.chat.support.readAssetText(this, fileName)
