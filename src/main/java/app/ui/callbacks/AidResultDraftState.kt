/*
 * The regenerate draft of the AI designer result screen. committedConfig is the config the shown
 * result was made with (restored from history); draftConfig is the config being edited in the
 * regenerate sheet, null while no sheet is open. strategy picks the sheet layout and
 * textureParamMode the wall/floor input. A refused prompt leaves its sensitive words here with
 * sensitivePromptPending set until the notice is shown. The floor-plan flags tell whether the
 * draft edits the modified image, whether a prompt refinement is running and whether it failed.
 */
package app.ui.callbacks

import app.jaltaren.AidRequestConfig
import app.jaltaren.TextureParamMode

data class AidResultDraftState(
    val committedConfig: AidRequestConfig?,
    val draftConfig: AidRequestConfig? = null,
    val strategy: AidResultStrategy? = null,
    val textureParamMode: TextureParamMode = TextureParamMode.TEXTURE,
    val sensitiveWords: List<String> = emptyList(),
    val sensitivePromptPending: Boolean = false,
    val floorPlanEditing: Boolean = false,
    val floorPlanRefining: Boolean = false,
    val floorPlanRefineFailed: Boolean = false,
)
