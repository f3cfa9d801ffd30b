/*
 * Keeps style fusion state in a flow and copies each change into the saved state handle, so the
 * config and step survive process recreation. The image and path setters read the current value,
 * build a copy and pass it to updateState, the single place that writes both the flow and the
 * saved keys.
 */
package app.tellavia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.design.AidFunction
import app.jaltaren.AidRequestConfig
import content.catalog.MediaResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TellaViaViewModel(
    private val savedState: SavedStateHandle,
) : ViewModel() {
    /**
     * Restores the config and step from the saved keys, falling back to an empty file and step 0;
     * sensitive words are not restored and start empty.
     */
    val stateFlow = MutableStateFlow(
        TellaViaState(
            config = savedState.get<AidRequestConfig>("style_fusion_config") ?: AidRequestConfig(
                aidFunction = AidFunction.STYLE_FUSION,
                file = "",
            ),
            step = savedState.get<Int>("style_fusion_step") ?: 0,
        ),
    )
    private val stateHolder = stateFlow.asStateFlow()

    fun addImages(images: List<MediaResource>) {
        val current = stateHolder.value
        setImages(
            current.config.referenceImages.mergeDistinctImages(images),
        )
    }

    /**
     * A list longer than ten is cut to its first ten, matching the step 1 limit.
     */
    fun setImages(images: List<MediaResource>) {
        val current = stateHolder.value
        updateState(
            current.copy(
                config = current.config.copy(
                    referenceImages = images.take(10),
                ),
            ),
        )
    }

    fun setImagePath(path: String) {
        val current = stateHolder.value
        updateState(
            current.copy(
                config = current.config.copy(file = path),
            ),
        )
    }

    /** The saved state, which the screen checks for a restored config before seeding its own. */
    val savedStateHandle: SavedStateHandle
        get() = savedState

    /** The current state, as the screen reads and collects it. */
    val state: StateFlow<TellaViaState>
        get() = stateHolder

    /** Stores the prompt the user typed into the config. */
    fun setPrompt(prompt: String) {
        val current = stateHolder.value
        updateState(current.copy(config = current.config.copy(prompt = prompt)))
    }

    fun updateState(state: TellaViaState) {
        stateFlow.value = state
        savedState["style_fusion_config"] = state.config
        savedState["style_fusion_step"] = state.step
    }
}
