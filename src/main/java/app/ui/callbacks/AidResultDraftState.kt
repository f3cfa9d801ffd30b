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
    @JvmField
    val committedConfig: AidRequestConfig?,
    @JvmField
    val draftConfig: AidRequestConfig? = null,
    @JvmField
    val strategy: AidResultStrategy? = null,
    @JvmField
    val textureParamMode: TextureParamMode = TextureParamMode.TEXTURE,
    @JvmField
    val sensitiveWords: List<String> = emptyList(),
    @JvmField
    val sensitivePromptPending: Boolean = false,
    @JvmField
    val floorPlanEditing: Boolean = false,
    @JvmField
    val floorPlanRefining: Boolean = false,
    @JvmField
    val floorPlanRefineFailed: Boolean = false,
)
