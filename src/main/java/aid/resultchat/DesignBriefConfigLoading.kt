/*
 * The CachedConfig load in the form AidDesignBriefViewModel starts it: fetchFlow(null, null)
 * { fetch }, with no processing of the cached copy or of the fetched data before it is cached
 * (CachedConfig.load's cachedProcess and fetchedProcess left out); the results reach the brief
 * through the config's state.
 */
package aid.resultchat

import app.network.CachedConfig
import app.network.HashableCache
import app.network.load
import com.lansalix.ai.chat.network.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal fun <T : HashableCache> CachedConfig<T>.fetchFlow(
    cachedProcess: Nothing?,
    fetchedProcess: Nothing?,
    fetcher: suspend () -> ApiResponse<T>,
): Job = store.launch(Dispatchers.IO) {
    (this@fetchFlow as CachedConfig<HashableCache>).load(
        fetcher = fetcher as suspend () -> ApiResponse<HashableCache>,
        cachedProcess = cachedProcess,
        fetchedProcess = fetchedProcess,
    )
}
