/*
 * The CachedConfig calls JaltaRenViewModel makes, in its own form. CachedConfig(scope, fileName,
 * cacheKey, type, mapper) builds the config with fileName as the bundled default and mapper (a
 * Function1 such as CategoryResultHandler) as the transform of each published result.
 * CacheStorage.loadCached<T>(file, key) is the stored or bundled copy typed as T. fetchFlow runs
 * CachedConfig.load on the config's scope: onPublish handles the cached copy when it is published
 * first, onPoll the server's data before it is cached (a null answer keeps it out of the cache),
 * and onFetch fetches that data, as an ApiResponse or as the bare data. The setting list request
 * of the space and garden load is the decoration configs call with type 0, as
 * ServerConfigCallbackCoroutine sends it.
 */
package app.jaltaren

import app.network.ApiService
import app.network.CachedConfig
import app.network.HashableCache
import app.network.load
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import com.lansalix.ai.chat.network.bean.response.AidTextureResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : HashableCache> CachedConfig(
    scope: CoroutineScope,
    fileName: String,
    cacheKey: String,
    type: KClass<T>,
    mapper: Function1<*, *>?
): CachedConfig<T> = CachedConfig(
    scope,
    fileName,
    cacheKey,
    type,
    mapper?.let { map -> { value: T -> (map as (T) -> Any?).invoke(value) as? T ?: value } }
)

internal inline fun <reified T : HashableCache> CachedConfig.CacheStorage.loadCached(
    defaultJson: String,
    configKey: String
): T? = loadCached(T::class.java, defaultJson, configKey) as? T

@Suppress("UNCHECKED_CAST")
internal fun <T : HashableCache> CachedConfig<T>.fetchFlow(
    onPublish: suspend (T) -> Any?,
    onPoll: suspend (T) -> Any?,
    onFetch: suspend () -> Any?
): Job = store.launch(Dispatchers.IO) {
    (this@fetchFlow as CachedConfig<HashableCache>).load(
        fetcher = {
            val result = onFetch()
            (result as? ApiResponse<HashableCache>) ?: ApiResponse<HashableCache>().apply {
                data = result as HashableCache?
            }
        },
        cachedProcess = { onPoll(it as T) as? HashableCache },
        fetchedProcess = { onPublish(it as T) as? HashableCache }
    )
}

/** The single-source settings load: the view model's collector, fallback and typed fetch. */
internal fun CachedConfig<AidSettingResponseDto>.fetchFlow(
    onPublish: LoadDecorationConfigCollector,
    onPoll: LoadDecorationConfigFallback,
    onFetch: FetchConfigTypeCoroutine
): Job = fetchFlow(
    onPublish = { data: AidSettingResponseDto -> onPublish.invoke(data) },
    onPoll = { data: AidSettingResponseDto -> onPoll.invoke(data) },
    onFetch = { onFetch.invoke() }
)

/** The texture load: the cached copy goes through LoadTextureCategoryCollector. */
internal fun CachedConfig<AidTextureResponseDto>.fetchFlow(
    onPublish: LoadTextureCategoryCollector,
    onPoll: suspend (AidTextureResponseDto) -> Any?,
    onFetch: suspend () -> Any?
): Job = fetchFlow(
    onPublish = { data: AidTextureResponseDto -> onPublish.invoke(data) },
    onPoll = onPoll,
    onFetch = onFetch
)

/** The space and garden settings, unfiltered (type 0); null values of params are not sent. */
internal suspend fun ApiService.getAidSettingList(params: HashMap<String, Any?>): AidSettingResponseDto? {
    val body = HashMap<String, Any>()
    params.forEach { (key, value) -> if (value != null) body[key] = value }
    body.putIfAbsent("type", 0)
    return getDecorationConfigs(body).data
}

/** getDecorationMaterialStyles for a map that may hold nulls; null values are not sent. */
internal suspend fun ApiService.getDecorationMaterialStyles(
    params: HashMap<String, Any?>
): ApiResponse<AidTextureResponseDto> {
    val body = HashMap<String, Any>()
    params.forEach { (key, value) -> if (value != null) body[key] = value }
    return getDecorationMaterialStyles(body)
}
