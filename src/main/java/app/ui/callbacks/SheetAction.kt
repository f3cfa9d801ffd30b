/*
 * Defines every action a texture picker sheet can send: one case per editable field, plus combined
 * and payload-free cases; a when over this sealed interface must cover each case.
 */
package app.ui.callbacks

import app.jaltaren.TextureParamMode
import content.catalog.MediaResource

internal sealed interface TexturePickerSheetAction {
    data class UpdateStyle(val styleId: Int?) : TexturePickerSheetAction
    data class UpdateHue(val hueId: Int?) : TexturePickerSheetAction
    data class UpdateRoom(val roomId: Int?) : TexturePickerSheetAction
    data class UpdatePrompt(val prompt: String) : TexturePickerSheetAction
    data class UpdateReferences(val images: List<MediaResource>) : TexturePickerSheetAction
    data class UpdateMaskFile(val path: String?) : TexturePickerSheetAction
    data class UpdateObjectFile(val path: String?) : TexturePickerSheetAction
    /**
     * model is an Int, separate from the TextureParamMode carried by SetTextureParamMode.
     */
    data class UpdateMode(val model: Int?) : TexturePickerSheetAction
    /**
     * Carries mode, style, prompt and object file in one action, so they arrive together.
     */
    data class ApplyWallFloorSelection(
        val mode: TextureParamMode,
        val styleId: Int?,
        val prompt: String?,
        val objectFile: String?
    ) : TexturePickerSheetAction
    data class RefineFloorPlanPrompt(val prompt: String) : TexturePickerSheetAction
    data class SetTextureParamMode(val mode: TextureParamMode) : TexturePickerSheetAction
    /**
     * A singleton with no payload, so every use is the same instance.
     */
    object Empty : TexturePickerSheetAction
}
