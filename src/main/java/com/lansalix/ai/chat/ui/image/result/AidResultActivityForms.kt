/*
 * The names AidResultActivity reads a shown result by: the config the result was made with, the
 * history message it belongs to, and a config's texture (the hue id the request sends).
 */
package com.lansalix.ai.chat.ui.image.result

import app.jaltaren.AidRequestConfig
import app.ui.callbacks.AidResultArgs
import app.ui.callbacks.AidResultContent

/** The config the shown result was made with, restored from its history record (null if none). */
internal val AidResultContent.designConfig: AidRequestConfig?
    get() = restoredConfig

/** The launch arguments that name the history message of the shown result. */
internal val AidResultContent.history: AidResultArgs
    get() = args

/** The id of the history message the result screen shows. */
internal val AidResultArgs.id: Long
    get() = historyMessageId

/** The texture of a design config: the hue id (the third design setting, as ChatDesignParams has it). */
internal val AidRequestConfig.textureId: Int?
    get() = hueId

/** Loads the designer catalog (rooms, colours, styles, textures) for the function of the shown result. */
internal fun app.jaltaren.JaltaRenViewModel.selectFunction(functionKey: String) = loadConfigForFunc(functionKey)

/** The designer catalog the space view model holds. */
internal val app.jaltaren.JaltaRenViewModel.catalogStore: app.state.StateHolder<app.jaltaren.AidDesignerResourcesList>
    get() = uiState

/** A state holder's value as a flow to collect. */
internal val <T> app.state.StateHolder<T>.flow: kotlinx.coroutines.flow.StateFlow<T>
    get() = state

/** A state holder's value as a flow whose value is read now. */
internal val <T> app.state.StateHolder<T>.current: kotlinx.coroutines.flow.StateFlow<T>
    get() = state

/** The catalog's styles. */
internal val app.jaltaren.AidDesignerResourcesList.styles: List<content.catalog.StyleEntity>
    get() = styleList

/** The catalog's rooms. */
internal val app.jaltaren.AidDesignerResourcesList.rooms: List<content.catalog.RoomEntity>
    get() = roomList

/** The style category a style belongs to (1 indoor, 2 outdoor, as the result screen filters them). */
internal val content.catalog.StyleEntity.category: Int
    get() = categoryId

/**
 * The launch arguments from the starting intent, under the keys ImageFunctionResultActivity puts
 * them (as the decompiled IntentArgsProvider reads them): a missing history id becomes -1 and a
 * missing function or image path an empty string, which AidResultArgs.validate then reports.
 */
internal fun AidResultActivity.argsFromIntent(): AidResultArgs = AidResultArgs(
    intent.getLongExtra("key_history_id", -1),
    intent.getStringExtra("key_func") ?: "",
    intent.getStringExtra("aid_result_image_path") ?: "",
)
