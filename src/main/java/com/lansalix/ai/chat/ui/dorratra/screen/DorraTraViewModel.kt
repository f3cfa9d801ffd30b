/*
 * Keeps a separate screen state for the Logo and Tattoo flows, keyed by CreationMode, and applies
 * each user edit by replacing that flow's StateFlow value with a copy. Before an edit to the
 * reference image or style, a change event with the old and new value is sent through a per-mode
 * task context. That context's interaction id is created once and then reused. Random prompts come
 * from fixed lists and never repeat the previous pick. Any mode other than Logo or Tattoo has no
 * state, so getScreenStateFlow throws for it.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.lifecycle.ViewModel
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import errors.ErrorReporter.reportException
import app.logo.ui.ChatFile as CreationMode
import app.logo.ui.SelectedMode
import app.logo.ui.TattooMode
import content.catalog.MediaResource
import kotlinx.coroutines.flow.MutableStateFlow
import app.logo.style.LogoStyle
import kotlin.random.Random

class DorraTraViewModel : ViewModel() {

    /**
     * Holds one interaction id per mode, filled lazily by buildTaskEvent, so all events of a mode
     * share an id for the life of this view model.
     */
    private val taskIds = mutableMapOf<CreationMode, String>()

    /**
     * Maps the mode to a feature name, which is used as both the feature name and the model name;
     * any mode other than Logo or Tattoo is tagged as other.
     */
    private fun buildTaskEvent(mode: CreationMode): ThinkingInteractionContext {
        val featureName = when (mode) {
            CreationMode.Logo -> "AI Logo Maker"

            CreationMode.Tattoo -> "AI Tattoo Maker"

            else -> "other"
        }

        // The also block stores a newly created id, so only the first call for each mode creates
        // one.
        val id = taskIds[mode] ?: ChatTurnHelper.newSessionId()
            .also { taskIds[mode] = it }
        return ThinkingInteractionContext(
            scene = "feature_task",
            taskKey = id,
            featureName = featureName,
            modelName = featureName,
        )
    }

    /**
     * Pairs a style with a mode; one entry per mode is kept in styleCache.
     */
    data class DetailsConfig(
        val selectedStyle: LogoStyle?,
        val selectedMode: SelectedMode?,
    )

    private data class PendingVipStyle(
        val style: LogoStyle,
        val tattooMode: TattooMode?,
    )

    /**
     * Both flows start on their style-picking step with every other field at its default; the map
     * is fixed, so no other mode can gain a state.
     */
    private val screenStates: Map<CreationMode, MutableStateFlow<DorraTraScreenUiState>> = mapOf(
        CreationMode.Logo to MutableStateFlow(
            DorraTraScreenUiState(DorraTraStep.CreationStyle),
        ),
        CreationMode.Tattoo to MutableStateFlow(
            DorraTraScreenUiState(DorraTraStep.TattooStyle),
        ),
    )

    /**
     * Stores the last prompt index chosen per mode by pickRandomPrompt, so the next pick can avoid
     * an immediate repeat.
     */
    private val promptIndices = mutableMapOf<CreationMode, Int>()

    private val styleCache = mutableMapOf<CreationMode, DetailsConfig>()

    @JvmField val styleSelections = LinkedHashMap<CreationMode, LogoStyle>()

    @JvmField val modeSelections = LinkedHashMap<CreationMode, DetailsConfig>()

    @JvmName("getScreenState")
    internal fun getScreenState(tool: CreationMode): DorraTraScreenUiState {
        return getScreenStateFlow(tool).value
    }

    /**
     * checkNotNull throws IllegalStateException with this message for any mode that is missing
     * from screenStates.
     */
    @JvmName("getScreenStateFlow")
    internal fun getScreenStateFlow(mode: CreationMode): MutableStateFlow<DorraTraScreenUiState> {
        return checkNotNull(screenStates[mode]) {
            "$mode does not have a Logo Maker screen state"
        }
    }

    @JvmName("updatePrompt")
    internal fun updatePrompt(
        mode: CreationMode,
        prompt: String,
    ) {
        getScreenStateFlow(mode).value = getScreenStateFlow(mode).value
            .copy(prompt = prompt)
    }

    /**
     * The brand name is a field of the Logo flow only (the debounced handler TextInputHandler2
     * writes it the same way).
     */
    fun updateBrandName(brandName: String) {
        getScreenStateFlow(CreationMode.Logo).value = getScreenStateFlow(CreationMode.Logo).value
            .copy(brandName = brandName)
    }

    /**
     * The event is tracked before the state changes, so previousValue reads the image still in
     * place: 1 if it had a source, else 0.
     */
    fun clearReferenceImage(mode: CreationMode) {
        val event = buildTaskEvent(mode)
        EventTracker.trackChange(
            eventName = event,
            key = "reference_count",
            currentValue = "0",
            previousValue = if (getScreenState(mode).referenceImage.hasSource()) "1" else "0",
        )
        getScreenStateFlow(mode).value = getScreenStateFlow(mode).value
            .copy(referenceImage = MediaResource(null, null))
    }

    fun setReferenceImage(
        mode: CreationMode,
        file: String,
    ) {
        val event = buildTaskEvent(mode)
        EventTracker.trackChange(
            eventName = event,
            key = "reference_count",
            currentValue = "1",
            previousValue = if (getScreenState(mode).referenceImage.hasSource()) "1" else "0",
        )
        // Replaces any earlier image, since only one reference image is held per mode.
        getScreenStateFlow(mode).value = getScreenStateFlow(mode).value
            .copy(referenceImage = MediaResource.ResourceFactory.create(file, null))
    }

    fun selectStyle(
        tool: CreationMode,
        style: LogoStyle,
    ) {
        val event = buildTaskEvent(tool)
        // Read before the copy below, so the event records the style being replaced, or null on
        // the first pick.
        val latestStyle = getScreenState(tool).selectedStyle?.id?.toString()
        EventTracker.trackChange(
            eventName = event,
            key = "style",
            currentValue = style.id.toString(),
            previousValue = latestStyle,
        )
        getScreenStateFlow(tool).value = getScreenStateFlow(tool).value
            .copy(selectedStyle = style)
    }

    /**
     * A mode card's click (its body inlined in SelectLogoTypeAction2): only a new mode changes the
     * state; the reference image is kept unless the new mode is Text or the previous one was Image.
     */
    fun onModeSelected(tool: CreationMode, mode: SelectedMode) {
        val screenState = getScreenState(tool)
        if (screenState.selectedMode != mode) {
            val state = getScreenStateFlow(tool).value
            val referenceImage = if (mode != SelectedMode.Text && screenState.selectedMode != SelectedMode.Image) {
                state.referenceImage
            } else {
                MediaResource(null, null)
            }
            getScreenStateFlow(tool).value = state.copy(selectedMode = mode, referenceImage = referenceImage)
        }
    }

    fun setTattooMode(mode: TattooMode) {
        // Choosing the mode that is already set does nothing and keeps all inputs.
        if (getScreenState(CreationMode.Tattoo).tattooMode == mode) return

        styleCache.remove(CreationMode.Tattoo)
        // Switching mode resets the whole Tattoo state to a fresh one on the style step, dropping
        // style, prompt and image, and also clears the cached entry.
        getScreenStateFlow(CreationMode.Tattoo).value =
            DorraTraScreenUiState(DorraTraStep.TattooStyle, tattooMode = mode)
    }

    fun pickRandomPrompt(mode: CreationMode) {
        val promptValues = when (mode) {
            CreationMode.Logo -> logoPrompts

            CreationMode.Tattoo -> tattooPrompts

            else -> {
                reportException("$mode does not have a Logo Maker screen state")
                return
            }
        }
        val current = promptIndices[mode]
        val random = Random(System.currentTimeMillis())
        var next: Int
        // Avoid picking the same prompt twice in a row
        do {
            // With ten prompts and a previous index of 3, the loop draws again until it gets any
            // index but 3; a one-prompt list skips the check, so the loop cannot spin forever.
            next = random.nextInt(0, promptValues.size)
        } while (promptValues.size > 1 && current != null && next == current)
        promptIndices[mode] = next
        // Writes the chosen text through updatePrompt, overwriting whatever the user typed.
        updatePrompt(mode, promptValues[next])
    }

    companion object {

        /**
         * Candidate prompts for the Logo flow; their order matters only because promptIndices
         * stores positions in this list.
         */
        @JvmField
        val logoPrompts = listOf(
            // 1. Minimalist Modern
            "Minimalist tech logo with geometric shapes, modern typography, and a futuristic vibe.",
            // 2. Retro Badge
            "Vintage badge-style logo for a coffee shop, with rustic colors and hand-drawn elements.",
            // 3. Vibrant & Playful
            "Playful mascot logo for a kids' brand, bright colors, cartoonish style, and friendly expression.",
            // 4. Elegant & Luxurious
            "Elegant luxury logo for a jewelry brand, using serif fonts and gold accents.",
            // 5. Abstract & Futuristic
            "Abstract logo symbolizing innovation, using dynamic lines and a gradient color scheme.",
            // 6. Corporate & Clean
            "Clean and professional logo for a finance company, with a trustworthy and sleek design.",
            // 7. Organic & Natural
            "Nature-inspired logo for an eco-friendly brand, using leaves and earthy tones.",
            // 8. Sporty & Bold
            "Bold sports logo with sharp edges, high energy, and a strong mascot.",
            // 9. Retro-Futurism
            "Retro 80s-style logo with neon colors and pixel art elements.",
            // 10. Simple & Typographic
            "Simple wordmark logo with custom typography, suitable for a modern startup.",
        )

        @JvmField
        val tattooPrompts = listOf(
            // 1. Blackletter Quote
            "A short phrase in a high-contrast, sharp Blackletter font with intricate flourishes.",
            // 2. Gothic Saying
            "The phrase 'Amor Fati' carved in a heavy, textured Gothic Uncial script.",
            // 3. Dark Ornate Letter
            "A single, large Old English capital letter with deep shading and fine-line filigree details.",
            // 4. Constellation Map
            "A clean, dotted-line constellation diagram of Orion, with each star as a small, solid dot.",
            // 5. Geometric Zodiac Symbol
            "The classic Taurus bull symbol, rendered with thick, bold lines and geometric shading.",
            // 6. Abstract Celestial
            "A minimalist circle containing the precise celestial lines of the Libra scales constellation.",
            // 7. Realistic Portrait
            "A black and grey realism portrait of a howling wolf with intense eyes and textured fur.",
            // 8. Mandala Art
            "A large, intricate blackwork mandala with geometric patterns and solid black shading.",
            // 9. Illustrative Realism
            "A delicate black and grey illustrative scene of a gothic cathedral with dramatic lighting.",
            // 10. Surrealistic Realism
            "A surrealistic black and grey design of a rose morphing into a human skull.",
        )
    }
}
