/*
 * A config that the app ships as an asset and refreshes from the server, published as a LoadState
 * in homeState. fetchFlow first publishes the copy stored in MMKV under networkCachePrefKey (seeded
 * from localAssetFileName on first use), then the server's; the server's copy is stored only when
 * its hash string changed. orderingStrategy, when given, is applied to every published copy. It
 * runs on CachedConfig, whose state it maps.
 */
package app.data

import app.chat.state.FavoriteState
import app.network.CachedConfig
import app.network.HashableCache
import com.lansalix.ai.chat.network.bean.ApiResponse
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import loading.LoadState

class RemoteConfigCache<T : HashableCache>(
    scope: CoroutineScope,
    localAssetFileName: String,
    networkCachePrefKey: String,
    clazz: KClass<T>,
    orderingStrategy: Function1<*, *>?,
) {
    @Suppress("UNCHECKED_CAST")
    private val config = CachedConfig(scope, localAssetFileName, networkCachePrefKey, clazz, orderingStrategy as ((T) -> T)?)

    /**
     * Loading until fetchFlow publishes; a Result with a value is Success, one without is Failure
     * with its code.
     */
    @Suppress("UNCHECKED_CAST")
    val homeState: StateFlow<LoadState<T>> = config.state.map { state ->
        when (state) {
            is FavoriteState.Result<*> ->
                state.value?.let { LoadState.Success(it as T) } ?: LoadState.Failure(state.code)
            else -> LoadState.Loading
        }
    }.stateIn(scope, SharingStarted.Eagerly, LoadState.Loading)

    /** Publishes the stored copy, then requests the server's through request. */
    @Suppress("UNCHECKED_CAST")
    fun fetchFlow(request: suspend () -> ApiResponse<T>): Job {
        // CachedConfig takes the suspend blocks as the plain function objects they compile to.
        val keep: suspend (HashableCache) -> HashableCache? = { it }
        return config.fetchFlow(keep as Function2<*, *, *>, keep as Function2<*, *, *>, request as Function1<*, *>)
    }
}
