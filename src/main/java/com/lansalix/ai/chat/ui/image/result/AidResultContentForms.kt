/*
 * The names the result screen reads the shown result and its draft by: the result chat notice,
 * the source picture, the floor-plan image failure, the draft config and its texture mode, and
 * whether the current image has a source at all.
 */
package com.lansalix.ai.chat.ui.image.result

import app.jaltaren.AidRequestConfig
import app.jaltaren.TextureParamMode
import app.ui.callbacks.AidResultContent
import app.ui.callbacks.AidResultDraftState
import content.catalog.MediaResource

/** The notice sent with the result, shown in the sensitive notice and passed to the result chat. */
internal val AidResultContent.sourceNotice: String?
    get() = notice

/** The picture the result was made from. */
internal val AidResultContent.originImagePath: String
    get() = sourceImagePath

/** The floor-plan edit could not open an image file (the view model's floorPlanActionFailed). */
internal val AidResultContent.imageOpenFailed: Boolean
    get() = floorPlanActionFailed

/** The floor-plan prompt refinement failed. */
internal val AidResultDraftState.refineFailed: Boolean
    get() = floorPlanRefineFailed

/** The config being edited in the regenerate sheet. */
internal val AidResultDraftState.config: AidRequestConfig?
    get() = draftConfig

/** The wall/floor texture input mode of the draft. */
internal val AidResultDraftState.textureMode: TextureParamMode
    get() = textureParamMode

/** An image with a local file or a remote address. */
internal val MediaResource.isValid: Boolean
    get() = hasSource()

/** The function a draft config runs. */
internal val AidRequestConfig.function: app.design.AidFunction
    get() = aidFunction

/** The function key the screen was launched for. */
internal val app.ui.callbacks.AidResultArgs.functionKey: String
    get() = func

/** The screen itself as the context its compose code shows toasts and dialogs from. */
internal val AidResultActivity.hostActivity: com.lansalix.ai.chat.ui.activity.BaseComposeActivity
    get() = selfActivity

/** The crop launch for a photo the select-photo fragment delivers (AidResultLaunchCoroutine). */
internal typealias PhotoPickResultTask = AidResultLaunchCoroutine

/** The photos the headless select-photo fragment delivers. */
internal val com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment.results
    get() = resultFlow

/**
 * A pending photo request as TypeSelectionHandler stores it: key is the photo type's name
 * ("object" for an object photo), func the function key the crop screen is opened with.
 */
internal val app.ui.compose.GalleryPickerFunc.type: String
    get() = key

internal val app.ui.compose.GalleryPickerFunc.from: String
    get() = func

/** Opens the camera through the headless fragment (its companion's launchCamera). */
internal fun com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment.launchCamera() =
    com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment.launchCamera(this)
