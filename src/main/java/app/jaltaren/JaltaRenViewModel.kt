/*
 * Loads room, style and hue settings and wall or floor texture styles for the chosen design
 * function, and pushes them into uiState. Each load first posts whatever is cached, then starts a
 * CachedConfig fetch flow whose publish and poll callbacks post newer data. The returned jobs are
 * stored so that the next load can cancel them first. Functions that map to a
 * DecorationConfigSource use one config filtered by its type; the others load the space and garden
 * configs together from one shared request.
 */
package app.jaltaren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.DecorationConfigSources
import app.callbacks.CategoryResultHandler
import app.chat.support.DeviceInfo
import app.design.AidFunction
import app.design.isPaintMode
import app.filter.AidTextureMapper
import app.network.AgentServices
import app.network.CachedConfig
import app.state.StateHolder
import com.lansalix.ai.chat.network.bean.response.AidHueDto
import com.lansalix.ai.chat.network.bean.response.AidRoomDto
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import com.lansalix.ai.chat.network.bean.response.AidStyleDto
import com.lansalix.ai.chat.network.bean.response.AidTextureResponseDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JaltaRenViewModel : ViewModel() {

    val uiState = StateHolder(AidDesignerResourcesList()) // 基础资源列表状态
    /**
     * Holds the settings flows from the latest load that got past the early return; they are
     * cancelled and replaced on the next such load.
     */
    private var activeJobs: List<Job> = emptyList() // 当前活跃的可取消的任务列表
    private var textureJob: Job? = null
    /**
     * Keeps only the rooms, hues and styles whose type equals the given value, and carries
     * hashCode over; for example, type 2 drops every type-1 entry, and a list with no match
     * becomes empty.
     */
    internal fun AidSettingResponseDto.filterByType(type: Int): AidSettingResponseDto {
        val rooms = this.rooms.filter {
            val aidTypeDto: AidRoomDto = it
            aidTypeDto.type == type
        }
        val hues = this.hues.filter {
            val aidTypeDto: AidHueDto = it
            aidTypeDto.type == type
        }
        val styles = this.styles.filter {
            val aidTypeDto: AidStyleDto = it
            aidTypeDto.type == type
        }
        return AidSettingResponseDto(rooms, hues, styles, this.hashCode)
    }

    /**
     * Returns null when any of rooms, styles or hues is empty, so the poll callbacks skip
     * incomplete settings.
     */
    internal fun AidSettingResponseDto.validateSettings(): AidSettingResponseDto? {
        val isValid = this.rooms.isNotEmpty() && this.styles.isNotEmpty() && this.hues.isNotEmpty()
        return if (isValid) this else null
    }

    /**
     * pollType is null for single-source loads, and 1 or 2 for the space and garden halves of the
     * two-source load.
     */
    internal fun postSettingsUpdate(data: AidSettingResponseDto, pollType: Int?) {
        uiState.dispatch(
            DesignerStyleHandler(
                data,
                pollType
            )
        )
    }

    fun loadConfigForFunc(loadConfig: String?) {
        val designerFlow = AidFunction.fromCode(loadConfig ?: "")

        // Paint modes and the floor plan return before any state or job is touched.
        if (designerFlow.isPaintMode() || loadConfig == "func_floor_plan") {
            return
        }

        // Runs before the settings branch, so texture state is set or cleared on every call that
        // does not return early.
        loadTextureCategory(loadConfig)

        // A non-null result selects the single-source path; null falls through to the space and
        // garden pair.
        val configSource = DecorationConfigSources.forFunction(loadConfig)

        if (configSource != null) {
            // 单来源配置
            CachedConfig.CacheStorage.loadCached<AidSettingResponseDto>(
                configSource.jsonFile,
                configSource.cacheKey
            ).also {
                // With no cached copy, nothing is posted until the fetch flow delivers.
                it ?: return@also
                val filteredData = it.filterByType(configSource.type)
                postSettingsUpdate(filteredData, null)
            }

            val cachedConfig = CachedConfig(
                scope = viewModelScope,
                fileName = configSource.jsonFile,
                cacheKey = configSource.cacheKey,
                type = AidSettingResponseDto::class,
                mapper = CategoryResultHandler(this, configSource)
            )
            // Earlier flows are cancelled first so they cannot post stale settings after this load
            // starts.
            activeJobs.forEach { it.cancel(null) }
            activeJobs = emptyList()
            val flow = cachedConfig.fetchFlow(
                onPublish = LoadDecorationConfigCollector(this, configSource),
                onPoll = LoadDecorationConfigFallback(this, configSource),
                onFetch = FetchConfigTypeCoroutine(configSource)
            )
            activeJobs += flow

        } else {
            // 双来源配置（space 与 garden）
            activeJobs.forEach { it.cancel(null) }
            activeJobs = emptyList()

            val spaceConfig = CachedConfig<AidSettingResponseDto>(
                scope = viewModelScope,
                fileName = "config/space_config.json",
                cacheKey = "key_settings_config_json",
                type = AidSettingResponseDto::class,
                mapper = null
            )

            val gardenConfig = CachedConfig<AidSettingResponseDto>(
                scope = viewModelScope,
                fileName = "config/outside_config.json",
                cacheKey = "key_garden_settings_config",
                type = AidSettingResponseDto::class,
                mapper = null
            )

            // Cached copies are posted before any fetch, space with pollType 1 and garden with 2,
            // and each only if present.
            CachedConfig.CacheStorage.loadCached<AidSettingResponseDto>(
                "config/space_config.json",
                "key_settings_config_json"
            ).also {
                if (it != null) {
                    val spaceSettings = it
                    postSettingsUpdate(spaceSettings.filterByType(1), 1)
                }
            }

            CachedConfig.CacheStorage.loadCached<AidSettingResponseDto>(
                "config/outside_config.json",
                "key_garden_settings_config"
            ).also {
                if (it != null) {
                    val gardenSettings = it
                    postSettingsUpdate(gardenSettings.filterByType(2), 2)
                }
            }

            // The mutex and both results are local to this call, so the single request is shared
            // only between these two flows and never across loads.
            val settingsMutex = Mutex()
            var sharedSettings: AidSettingResponseDto? = null
            var sharedFailure: Throwable? = null
            // 两个来源共用同一次请求，后到者复用先到者的结果
            val fetchSettings: suspend () -> AidSettingResponseDto? = {
                settingsMutex.withLock {
                    // A recorded failure is rethrown so that the second flow fails the same way
                    // instead of sending another request.
                    sharedFailure?.let { throw it }
                    // Example: the space flow takes the lock first and fetches; the garden flow
                    // waits, finds sharedSettings set and returns it without a second call.
                    sharedSettings ?: runCatching {
                        AgentServices.getAgentStore().getAidSettingList(
                            hashMapOf<String, Any?>("uid" to DeviceInfo.getDeviceId())
                        )
                    }.onSuccess { sharedSettings = it }
                        .onFailure { sharedFailure = it }
                        .getOrThrow()
                }
            }

            // Both flows get the same unfiltered response and keep their own half: type 1 for
            // space and type 2 for garden.
            val spaceConfigFlow = spaceConfig.fetchFlow(
                onPublish = { data -> data?.let { postSettingsUpdate(it.filterByType(1), 1) } },
                onPoll = { data ->
                    data.validateSettings()?.also { postSettingsUpdate(it.filterByType(1), 1) }
                },
                onFetch = fetchSettings
            )

            val outsideConfigFlow = gardenConfig.fetchFlow(
                onPublish = { data -> data?.let { postSettingsUpdate(it.filterByType(2), 2) } },
                onPoll = { data ->
                    data.validateSettings()?.also { postSettingsUpdate(it.filterByType(2), 2) }
                },
                onFetch = fetchSettings
            )
            activeJobs = listOf(spaceConfigFlow, outsideConfigFlow)
        }
    }

    /**
     * 专门负责加载纹理贴图样式，仅在有非空样式时更新状态。
     */
    private fun loadTextureCategory(loadConfig: String?) {
        // 确定纹理类型映射 (1: 墙面材质, 2: 地板材质)
        val (cacheKey, jsonFile, type) = when (loadConfig) {
            "func_wall_swap" -> Triple(
                "key_wall_material_styles",
                "config/wall_material_styles.json",
                1
            )

            "func_floor_swap" -> Triple(
                "key_floor_material_styles",
                "config/floor_material_styles.json",
                2
            )

            else -> {
                // 非此类功能，静默清理纹理数据并返回
                textureJob?.cancel(null)
                // Any function other than wall or floor swap gets an empty texture list, so
                // textures from an earlier load do not stay in the state.
                uiState.state.update { current ->
                    current.copy(textureCategories = emptyList())
                }
                return
            }
        }

        // Example: func_wall_swap requests type 1 from the wall material cache, and
        // func_floor_swap requests type 2 from the floor cache.
        textureJob?.cancel(null)

        val cachedConfig = CachedConfig<AidTextureResponseDto>(
            scope = viewModelScope,
            fileName = jsonFile,
            cacheKey = cacheKey,
            type = AidTextureResponseDto::class,
            mapper = null
        )

        val cached = CachedConfig.CacheStorage.loadCached<AidTextureResponseDto>(
            jsonFile,
            cacheKey
        )
        // AidTextureMapper receives the cached value even when it is null, before any network
        // result arrives.
        uiState.dispatch(AidTextureMapper(cached, 2))

        textureJob?.cancel(null)
        // Poll results are dispatched only when at least one resource has a non-empty style list;
        // the fetch sends the device id and the texture type.
        textureJob = cachedConfig.fetchFlow(
            onPublish = LoadTextureCategoryCollector(this),
            onPoll = { data ->
                data.takeIf { categories ->
                    categories.resources.any { item -> item.styles.isNotEmpty() }
                }?.also { validData ->
                    uiState.dispatch(AidTextureMapper(validData, 2))
                }
            },
            onFetch = {
                val data = HashMap<String, Any?>()
                data["uid"] = DeviceInfo.getDeviceId()
                data["type"] = type
                AgentServices.getAgentStore().getDecorationMaterialStyles(data)
            }
        )
    }

    companion object {
        /**
         * filterByType for Java callers without a view model (CategoryResultHandler case 3 filters
         * a decoration source's settings): the same filter on rooms, hues and styles by type.
         */
        @JvmStatic
        fun filterByType(data: AidSettingResponseDto, type: Int): AidSettingResponseDto = AidSettingResponseDto(
            data.rooms.filter { it.type == type },
            data.hues.filter { it.type == type },
            data.styles.filter { it.type == type },
            data.hashCode,
        )
    }
}
