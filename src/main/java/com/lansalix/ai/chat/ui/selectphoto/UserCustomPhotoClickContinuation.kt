/*
 * Handles a tap on a saved custom photo: it saves the selection, reports a history file event,
 * passes the path to the listener, reports success and then closes the dialog.
 */
package com.lansalix.ai.chat.ui.selectphoto

import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import app.selectphoto.UserCustomPhoto
import java.io.File

internal suspend fun NewSelectPhotoBottomDialog.userCustomPhotoClick(
    data: UserCustomPhoto,
    userPhoto: UserCustomPhoto,
    analyticsParams: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams
) {
    // The path comes from data, but the proportion comes from userPhoto.
    NewSelectPhotoBottomDialog.saveSelection(actionKey, data.filePath, userPhoto.proportion)
    val safeFunctionName = ChatTurnHelper.resolveFunctionName(featureName)
    EventTracker.reportFileEventWithDefaults(
        ThinkingInteractionContext(
            scene = "feature_task",
            featureName = safeFunctionName
        ),
        scene = "image",
        attachmentType = "history",
        file = File(data.filePath)
    )
    listener?.onPathSelected(data.filePath)
    NewSelectPhotoBottomDialog.reportSuccess(analyticsParams)
    // Runs last, so the listener and the reports all run first.
    dismissAllowingStateLoss()
}
