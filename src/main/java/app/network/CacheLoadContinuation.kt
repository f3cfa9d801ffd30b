/*
 * Loads a HashableCache config in two stages: a copy from CachedConfig.loadCached is published
 * first (or state is set to Loading when there is none), then the fetcher's data is parsed,
 * optionally processed, stored under cacheKey only when its hashCode field changed, and published.
 */
package app.network

import app.chat.support.GsonUtils
import app.chat.state.FavoriteState
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.tencent.mmkv.MMKV
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * 缓存数据加载：先读取本地缓存，再请求服务端数据，数据有变化时更新本地缓存
 */
suspend fun CachedConfig<HashableCache>.load(
    fetcher: suspend () -> ApiResponse<HashableCache>,
    cachedProcess: (suspend (HashableCache) -> HashableCache?)? = null,
    fetchedProcess: (suspend (HashableCache) -> HashableCache?)? = null
) {
    try {
        val valCached = CachedConfig.loadCached(dataClass.java, defaultJson, cacheKey)
        if (valCached != null) {
            val value = fetchedProcess?.invoke(valCached) ?: valCached
            setResult(value)
        } else {
            state.value = FavoriteState.Loading
        }
        val valApiResp = fetcher()
        // Serializing data back to JSON and parsing it as dataClass converts the response payload
        // into the concrete config type.
        val value = GsonUtils.gson.fromJson(
            GsonUtils.gson.toJson(valApiResp.data), dataClass.java
        )
        if (value == null) {
            setProgress(-103)
            return
        }
        val value1 = if (cachedProcess != null) cachedProcess(value) else value
        // 只有hashCode变化时才写入缓存
        if (value1 != null && !value1.hashCode.isNullOrEmpty() && value1.hashCode != valCached?.hashCode) {
            MMKV.defaultMMKV().o(cacheKey, Gson().toJson(value1))
        }
        setResult(value1 ?: value)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // IOException reports -102, any other Exception -103, and non-Exception throwables report
        // null.
        val coreStatus = when (e) {
            is IOException -> -102
            is Exception -> -103
            else -> null
        }
        setProgress(coreStatus)
    }
}

/** The config's class, which the fetched data is parsed into. */
private val CachedConfig<HashableCache>.dataClass get() = scope

/**
 * The block CachedConfig.fetchFlow launches: load with finishAction as the fetcher, updateAction
 * processing the fetched data before it is cached and loadAction processing the cached copy.
 */
@Suppress("UNCHECKED_CAST")
fun CacheLoadContinuation(
    config: CachedConfig<*>,
    finishAction: Function1<*, *>,
    updateAction: Function2<*, *, *>,
    loadAction: Function2<*, *, *>
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    (config as CachedConfig<HashableCache>).load(
        fetcher = finishAction as suspend () -> ApiResponse<HashableCache>,
        cachedProcess = updateAction as suspend (HashableCache) -> HashableCache?,
        fetchedProcess = loadAction as suspend (HashableCache) -> HashableCache?
    )
}
