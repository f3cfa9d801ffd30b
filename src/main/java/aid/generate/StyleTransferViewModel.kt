/*
 * Keeps three lists (examples, style references and room categories) in the observable UI state
 * and copies each into a DesignStyleMatchViewModel taken from the application. Two CachedConfig
 * loaders each pair a bundled config path with a storage key. Their fetchFlow callbacks map the
 * DTO's resources and pass them to the matching setter, so every load replaces a whole list. Rooms
 * do not come from a loader here. They arrive through setRooms from outside, as RoomConfigLoader
 * does.
 */
package aid.generate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import aid.designer.compose.DesignStyleMatchViewModel
import aid.designer.compose.ReferenceMapper
import app.chat.support.LanguageUtils
import app.network.AgentServices
import app.network.CachedConfig
import app.state.StateHolder
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.response.AidReferenceResponseDto
import com.lansalix.ai.chat.network.bean.response.AidReferenceSampleResponseDto
import kotlinx.coroutines.flow.update
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.RoomEntity

/** Style transfer ViewModel holding the example, reference and room lists. */
internal class StyleTransferViewModel : ViewModel() {

    init {
        // The returned value is not used here.
        LanguageUtils.getLanguageCode()
    }

    /** UI state holding the example, reference and room lists. */
    val uiState = StateHolder(StyleTransferResourcesList())

    /**
     * Resolved once, when the ViewModel is constructed; the cast throws if the holder's value is
     * not a DesignStyleMatchViewModel.
     */
    val repository = (AiChatApplication.getInstance().lazyStateHolder.value as DesignStyleMatchViewModel)

    val sampleLoader = CachedConfig(viewModelScope, "config/style_match_sample.json", "key_style_match_sample", AidReferenceSampleResponseDto::class, null)

    val referenceLoader = CachedConfig(viewModelScope,"config/style_match_room_reference.json","key_style_match_room_reference",AidReferenceResponseDto::class, null)

    /**
     * Each setter replaces rather than merges. The state keeps the given list object, and the
     * repository list is cleared and then refilled with the same elements, so both hold the same
     * items.
     */
    fun setSamples(set: ArrayList<ReferenceEntity>) {
        uiState.state.update { it.copy(allExampleList = set) }
        repository.samples.clear()
        repository.samples.addAll(set)
    }

    fun setCategories(list: ArrayList<ReferenceCategoryEntity>) {
        uiState.state.update { it.copy(allReferenceList = list) }
        repository.styles.clear()
        repository.styles.addAll(list)
    }

    fun setRooms(list: ArrayList<RoomEntity>) {
        uiState.state.update { it.copy(allRoomCategoryList = list) }
        repository.rooms.clear()
        repository.rooms.addAll(list)
    }

    /** Loads style references, from the cached config and from the server. */
    fun loadReferences() {
        // Both callbacks map each resource with ReferenceMapper.toCategory and replace the styles,
        // so whichever result arrives last wins; transform hands the DTO back unchanged.
        referenceLoader.fetchFlow(
            transform = { dto -> ArrayList(dto.resources.map(ReferenceMapper::toCategory)).also(::setCategories).let { dto } },
            onFresh = { dto -> ArrayList(dto.resources.map(ReferenceMapper::toCategory)).also(::setCategories); dto },
            loader = { AgentServices.agentStore.getDecorationReferences(hashMapOf<String, Any>("type" to "0")) }
        )
    }

    /** Loads sample/example references. */
    fun loadSampleReferences() {
        // Same pattern for examples, mapped with toItem; the server request sends an empty query
        // map.
        sampleLoader.fetchFlow(
            transform = { dto -> ArrayList(dto.resources.map(ReferenceMapper::toItem)).also(::setSamples).let { dto } },
            onFresh = { dto -> ArrayList(dto.resources.map(ReferenceMapper::toItem)).also(::setSamples); dto },
            loader = { AgentServices.agentStore.getDecorationReferenceExamples(HashMap()) }
        )
    }

}
