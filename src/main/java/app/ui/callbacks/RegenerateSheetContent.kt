/*
 * The open panel of the regenerate sheet (AidResultRegenerateSheetHost in
 * AidResultRegenerateSheetKt.kt), after its decompiled body ResultStateContent.java, whose fields
 * come in the same order: one panel for the RegenerateSheetType held in currentSheetType, none
 * without one. The pickers of the colour, mode, style and room panels send their edit to
 * onDraftAction and close the panel (as PhotoGridContent2 kind 1 does for the mode).
 * - TEXTURE: the wall/floor texture goes into the pending draft's style slot
 *   (MultiActionLambda kind 3); the panel's button submits the draft.
 * - PROMPT: typing and clearing the picture work as PromptUpdateCallback and ClearOrResetAction do
 *   (wall/floor: only the pending draft changes; partial replacement: the prompt goes out alone;
 *   otherwise the texture mode is switched to the prompt first). Adding a picture asks
 *   onPickReference for an object picture and applies it the same way. The button follows
 *   ConditionalActions: wall/floor submits the pending draft, partial replacement submits and
 *   closes the flow, anything else only closes the panel.
 * - REFERENCE: the upload slot shows the picked picture (otherSheet.text) or the draft's reference
 *   (mask or object file, in the summary's order); the upload button opens the picker
 *   (otherSheet.handle), deleting clears the picked picture, and Continue stores the picture as
 *   the style reference (the mask file style transfer sends) or else as the object file, then
 *   closes the panel.
 */
package app.ui.callbacks

import aid.isImageMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.design.AidFunction
import app.jaltaren.AidRequestConfig
import app.jaltaren.TextureParamMode

@Composable
fun RegenerateSheetContent(
    draftConfig: AidRequestConfig,
    onDraftAction: (ResultStateChange) -> Unit,
    currentSheetType: MutableState<RegenerateSheetType?>,
    configState: AidResultRegenerateConfigState,
    draftState: AidResultDraftState,
    otherSheet: FormState,
    editingConfig: AidRequestConfig,
    useWallFloor: Boolean,
    pendingDraft: MutableState<RegenerateDraft?>,
    useRoomTabs: Boolean,
    onPickReference: (ImageType, (String) -> Unit) -> Unit,
    submitDraft: () -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    val closePanel: () -> Unit = { currentSheetType.value = null }
    // Edits of the prompt panel: the pending wall/floor draft, or actions to the view model.
    val editPrompt: (AidRequestConfig.() -> AidRequestConfig, () -> Unit) -> Unit = { change, send ->
        if (useWallFloor) {
            pendingDraft.value = pendingDraft.value?.let { RegenerateDraft(it.config.change(), it.textureParamMode) }
        } else {
            if (!useRoomTabs) {
                onDraftAction(SheetAction.SetTextureParamMode(TextureParamMode.PROMPT))
            }
            send()
        }
    }
    when (currentSheetType.value) {
        RegenerateSheetType.PROMPT -> PromptInputSection(
            title = getErrorPrompt(editingConfig.aidFunction),
            aidSubType = editingConfig.aidFunction,
            prompt = editingConfig.prompt ?: "",
            images = draftState.sensitiveWords,
            imageUrl = editingConfig.objectFile,
            showRegenerate = useWallFloor,
            onPromptChange = { text ->
                editPrompt({ copy(prompt = text) }) { onDraftAction(SheetAction.UpdatePrompt(text)) }
            },
            // Adding a picture has no decompiled piece left (PromptSubmitAction); it is applied as
            // the other prompt-panel edits are.
            onAddImage = {
                onPickReference(ImageType.OBJECT) { path ->
                    editPrompt({ copy(objectFile = path) }) { onDraftAction(SheetAction.UpdateObjectFile(path)) }
                }
            },
            onRemoveImage = {
                // As ClearOrResetAction: outside wall/floor the texture mode switch always goes first.
                if (useWallFloor) {
                    editPrompt({ copy(objectFile = null) }) {}
                } else {
                    onDraftAction(SheetAction.SetTextureParamMode(TextureParamMode.PROMPT))
                    onDraftAction(SheetAction.UpdateObjectFile(null))
                }
            },
            onSubmit = {
                if (useWallFloor) {
                    submitDraft()
                } else if (useRoomTabs) {
                    onSubmit()
                    onDismiss()
                } else {
                    closePanel()
                }
            },
        )

        RegenerateSheetType.TEXTURE -> TextureSection(
            configState.textureCategories,
            editingConfig.styleId,
            { textureId ->
                pendingDraft.value = pendingDraft.value?.let {
                    RegenerateDraft(it.config.copy(styleId = textureId), it.textureParamMode)
                }
            },
            submitDraft,
        )

        RegenerateSheetType.COLOR -> ColorSchemeSection(configState.hues, draftConfig.hueId) { hueId ->
            onDraftAction(SheetAction.UpdateHue(hueId))
            closePanel()
        }

        RegenerateSheetType.MODE -> ModeSelector(draftConfig.model) { mode ->
            onDraftAction(SheetAction.UpdateMode(mode))
            closePanel()
        }

        RegenerateSheetType.STYLE -> {
            val styleHint = when (draftConfig.aidFunction) {
                AidFunction.GARDEN_DESIGNER -> "garden_cover"
                AidFunction.POOL_DESIGNER -> "pool_cover"
                else -> "url"
            }
            StyleSection(configState.styles, draftConfig.styleId, styleHint) { styleId ->
                onDraftAction(SheetAction.UpdateStyle(styleId))
                closePanel()
            }
        }

        RegenerateSheetType.ROOM -> RoomCategorySection(
            draftState.committedConfig?.aidFunction ?: AidFunction.SPACE_DESIGNER,
            configState.rooms,
            draftConfig.roomId,
        ) { roomId ->
            onDraftAction(SheetAction.UpdateRoom(roomId))
            closePanel()
        }

        RegenerateSheetType.REFERENCE -> {
            val shown = otherSheet.text.value ?: if (draftState.strategy == AidResultStrategy.REPLACEMENT_PARTIAL) {
                draftConfig.maskFile ?: draftConfig.objectFile
            } else {
                draftConfig.objectFile ?: draftConfig.maskFile
            }
            StyleReferenceUpload(
                shown,
                { otherSheet.handle.value = true },
                { otherSheet.text.value = null },
                { path ->
                    if (draftConfig.aidFunction.isImageMode()) {
                        onDraftAction(SheetAction.UpdateMaskFile(path))
                    } else {
                        onDraftAction(SheetAction.UpdateObjectFile(path))
                    }
                    closePanel()
                },
            )
        }

        null -> {}
    }
}
