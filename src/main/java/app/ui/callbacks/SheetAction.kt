/*
 * Defines every action a texture picker sheet can send: one case per editable field, plus combined
 * and payload-free cases; a when over this sealed interface must cover each case.
 */
package app.ui.callbacks

import app.jaltaren.TextureParamMode
import content.catalog.MediaResource

sealed interface SheetAction {
    data class UpdateStyle(val styleId: Int?) : SheetAction
    data class UpdateHue(val hueId: Int?) : SheetAction
    data class UpdateRoom(val roomId: Int?) : SheetAction
    data class UpdatePrompt(val prompt: String) : SheetAction
    data class UpdateReferences(val images: List<MediaResource>) : SheetAction
    data class UpdateMaskFile(val path: String?) : SheetAction
    data class UpdateObjectFile(val path: String?) : SheetAction
    /**
     * model is an Int, separate from the TextureParamMode carried by SetTextureParamMode.
     */
    data class UpdateMode(val model: Int?) : SheetAction
    /**
     * Carries mode, style, prompt and object file in one action, so they arrive together.
     */
    data class ApplyWallFloorSelection(
        val mode: TextureParamMode,
        val styleId: Int?,
        val prompt: String?,
        val objectFile: String?
    ) : SheetAction
    data class RefineFloorPlanPrompt(val prompt: String) : SheetAction
    data class SetTextureParamMode(val mode: TextureParamMode) : SheetAction
    /**
     * A singleton with no payload, so every use is the same instance.
     */
    object Empty : SheetAction
}
