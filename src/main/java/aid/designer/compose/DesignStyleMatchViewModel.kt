/*
 * Holds the state for style matching: a selected design type, master lists of rooms, styles and
 * samples filled by loaders, and flows exposing the subset that matches the current design type.
 * Callers fill a list and then call the matching refresh method. That method maps the design type
 * to type 1 or 2 and publishes the filtered list.
 */
package aid.designer.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.network.bean.response.AidReferenceResponseDto
import com.lansalix.ai.chat.network.bean.response.AidReferenceSampleResponseDto
import choice.Option as Selection
import aid.generate.fetchFlow
import app.chat.support.LanguageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import content.catalog.ReferenceEntity as ReferenceSample
import content.catalog.RoomEntity as RoomInfo
import content.catalog.ReferenceCategoryEntity as StyleInfo
import app.network.CachedConfig as RemoteConfig

class DesignStyleMatchViewModel : ViewModel() {
    init {
        LanguageUtils.getLanguageCode()
    }

    val designTypeState = MutableStateFlow(
        Selection("func_space_designer", listOf("func_space_designer", "func_outdoor_designer"))
    )

    /**
     * Starts with a placeholder room and empty options until refreshRooms finds a matching room.
     */
    val roomState = MutableStateFlow(Selection(RoomInfo(0, "", 0, false, "", 0, emptyList()), emptyList()))
    val styleState = MutableStateFlow<List<StyleInfo>>(emptyList())
    val sampleState = MutableStateFlow<List<ReferenceSample>>(emptyList())
    /**
     * These master lists are unfiltered and not observable, so changes show only after a refresh
     * call.
     */
    val rooms = ArrayList<RoomInfo>()
    val samples = ArrayList<ReferenceSample>()
    val styles = ArrayList<StyleInfo>()

    val sampleConfig = RemoteConfig(
        viewModelScope,
        "config/style_match_sample.json",
        "key_style_match_sample",
        AidReferenceSampleResponseDto::class,
        null,
    )

    val referenceConfig = RemoteConfig(
        viewModelScope,
        "config/style_match_room_reference.json",
        "key_style_match_room_reference",
        AidReferenceResponseDto::class,
        null,
    )

    /** The two configs under the names MainIdleHandler subscribes to them by (Java field access). */
    @JvmField
    val sampleRequest = sampleConfig

    @JvmField
    val referenceRequest = referenceConfig

    fun refreshRooms() {
        val designType = designTypeState.value.selected
        // Any selection other than func_space_designer, including func_outdoor_designer, maps to
        // type 2.
        val vt = if (designType == "func_space_designer") {
            1
        } else {
            2
        }
        val localRooms = mutableListOf<RoomInfo>()
        rooms.forEach { room ->
            if (room.type == vt) {
                localRooms.add(room)
            }
        }
        // With no matching rooms the previous selection stays; otherwise the first matching room
        // becomes selected, replacing any earlier choice.
        if (localRooms.isNotEmpty()) {
            roomState.value = Selection(localRooms.first(), localRooms)
        }
    }

    fun refreshStyles() {
        val designType = designTypeState.value.selected
        val vt = if (designType == "func_space_designer") {
            1
        } else {
            2
        }
        val localStyles = mutableListOf<StyleInfo>()
        styles.forEach { style ->
            if (style.type == vt) {
                localStyles.add(style)
            }
        }
        // Unlike rooms, styles and samples are published even when the filtered list is empty.
        styleState.value = localStyles
    }

    fun refreshSamples() {
        val designType = designTypeState.value.selected
        val vt = if (designType == "func_space_designer") {
            1
        } else {
            2
        }
        val localSamples = mutableListOf<ReferenceSample>()
        samples.forEach { sample ->
            if (sample.type == vt) {
                localSamples.add(sample)
            }
        }
        sampleState.value = localSamples
    }

    /**
     * Publishes the cached samples and then the server's, each through ReferenceSampleCollector
     * (MainActivity starts this when its queue first goes idle).
     */
    fun loadSamples(): Job = sampleConfig.fetchFlow(
        transform = ReferenceSampleCollector(this),
        onFresh = ReferenceSampleCollector(this),
        loader = ReferenceFetchContinuation()
    )

    /** The same for the style reference categories, through ReferenceCategoryCollector. */
    fun loadReferences(): Job = referenceConfig.fetchFlow(
        transform = ReferenceCategoryCollector(this),
        onFresh = ReferenceCategoryCollector(this),
        loader = ReferenceCategoryFetch()
    )

    /** The samples and reference categories together, for the style transfer screen. */
    val source = StyleExamplesSource(this)

    /**
     * The loads under the names the style transfer screen starts them by: its styles are the
     * samples of source, its examples the reference categories.
     */
    fun loadStyles(): Job = loadSamples()

    fun loadExamples(): Job = loadReferences()
}
