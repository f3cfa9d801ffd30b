/*
 * Holds the design-brief state and reloads its room, hue and style resources from a cached config.
 * reload does nothing while the state is null. It picks the exterior or space-designer config,
 * collects the cache state into SettingCollector and starts a fetch. Each successful result
 * rebuilds the resources, filtered by config type, and clears selected ids that are no longer
 * offered.
 */
package aid.resultchat

import aid.resultchat.resource.AidResourceBundle
import aid.resultchat.resource.AidResourceMapper
import aid.resultchat.result.AidSettingResult
import aid.resultchat.result.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.DecorationConfigSources
import app.chat.state.FavoriteState
import app.design.AidFunction
import app.network.AgentServices
import app.network.CachedConfig
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AidDesignBriefViewModel : ViewModel() {
    internal val state = MutableStateFlow<AidDesignBriefState?>(null)
    val stateFlow = state.asStateFlow()
    internal var loadJob: Job? = null
    internal var reloadJob: Job? = null

    /**
     * Closes the brief (the dialog's dismiss and the submit's finisher, bound as dismiss()):
     * stops the collector and the fetch and clears the state, as CancelResultChatJobsAlt does.
     */
    fun dismiss() {
        reloadJob?.cancel()
        loadJob?.cancel()
        state.value = null
    }

    fun reload() {
        // Without a state there is no buttonType to choose a config from, so reload returns early.
        val current = state.value ?: return
        // Cancelling both earlier jobs keeps an older collector or fetch from writing over the new
        // load.
        reloadJob?.cancel()
        loadJob?.cancel()
        state.update { it?.copy(isLoading = true) }
        // checkNotNull throws IllegalStateException when no config exists for the chosen key.
        val config = checkNotNull(
            DecorationConfigSources.forFunction(
                if (current.isExteriorDesign) {
                    AidFunction.EXTERIOR_DESIGN
                } else {
                    AidFunction.SPACE_DESIGNER
                }.key
            )
        )
        val cached = CachedConfig<AidSettingResponseDto>(
            viewModelScope,
            config.jsonFile,
            config.cacheKey,
            AidSettingResponseDto::class,
            null,
        )
        // Collection runs until the next reload cancels it or viewModelScope is cleared with the
        // ViewModel.
        loadJob = viewModelScope.launch {
            cached.state.collect(SettingCollector(config.type))
        }
        // The fetch job is kept so the next reload can cancel it.
        reloadJob = cached.fetchFlow(null, null) {
            AgentServices.agentStore.getDecorationConfigs(hashMapOf("type" to config.type))
        }
    }

    private inner class SettingCollector(
        private val type: Int,
    ) : FlowCollector<AidSettingResult<AidSettingResponseDto>> {
        override suspend fun emit(value: AidSettingResult<AidSettingResponseDto>) {
            // Non-success results are skipped, so isLoading stays true until a success arrives.
            if (value !is FavoriteState.Result<*> || value.code != null) return
            val response = value.map()
            // Only entries whose type equals the config type are kept. A null response gives empty
            // lists, which makes canSubmit false.
            val resources = AidResourceBundle(
                roomList = response?.rooms.orEmpty()
                    .filter { resource -> resource.type == type }
                    .map(AidResourceMapper::toRoomConfig),
                hueList = response?.hues.orEmpty()
                    .filter { resource -> resource.type == type }
                    .map(AidResourceMapper::toHueConfig),
                styleList = response?.styles.orEmpty()
                    .filter { resource -> resource.type == type }
                    .map(AidResourceMapper::toStyleConfig),
            )
            state.update { current ->
                var updated = current?.copy(resources = resources, isLoading = false)
                // Each selected id is kept only if it is still offered; otherwise it becomes null.
                // filterResources here still sees the previous roomId. A roomId that has vanished
                // matches no room, so every style counts and styleId survives whenever that style
                // still exists.
                updated = updated?.copy(
                    selection = updated.selection.copy(
                        roomId = updated.selection.roomId
                            ?.takeIf { id -> updated.resources.roomList.any { it.id == id } },
                        styleId = updated.selection.styleId
                            ?.takeIf { id -> updated.filterResources().any { it.id == id } },
                        hueId = updated.selection.hueId
                            ?.takeIf { id -> updated.resources.hueList.any { it.id == id } },
                    ),
                )
                updated
            }
        }
    }
}
