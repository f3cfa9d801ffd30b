/*
 * fetchFlow of a CachedConfig in the form the style transfer loaders call it: transform processes
 * the cached copy when it is published first, onFresh processes the server's data before it is
 * cached, and loader fetches that data. These are the three steps of CachedConfig.fetchFlow
 * (loadAction, updateAction, finishAction), in the same order, typed for Kotlin lambdas.
 */
package aid.generate

import app.network.CachedConfig
import app.network.HashableCache
import app.network.load
import com.lansalix.ai.chat.network.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal fun <T : HashableCache> CachedConfig<T>.fetchFlow(
    transform: (suspend (T) -> T?)?,
    onFresh: (suspend (T) -> T?)?,
    loader: suspend () -> ApiResponse<T>
): Job = store.launch(Dispatchers.IO) {
    (this@fetchFlow as CachedConfig<HashableCache>).load(
        fetcher = loader as suspend () -> ApiResponse<HashableCache>,
        cachedProcess = onFresh as (suspend (HashableCache) -> HashableCache?)?,
        fetchedProcess = transform as (suspend (HashableCache) -> HashableCache?)?
    )
}
