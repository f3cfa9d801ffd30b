/*
 * The forms AidResultViewModel calls on its collaborators: the launch-argument check, the id of
 * the shown result, the result chat session's status and answer, the parameter-change event under
 * its own parameter names, and the floor-plan image download into a named folder.
 */
package com.lansalix.ai.chat.ui.image.result

import aid.resultchat.AidResultChatTaskState
import aid.resultchat.ExecutionContext
import aidresult.InvalidResultReason
import android.content.Context
import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import app.ui.callbacks.AidResultArgs
import app.ui.callbacks.AidResultContent
import chat.result.ChatSnapshot
import imageutil.ImageUtils
import java.io.File

/** The first problem of the launch arguments, or null when they can be loaded. */
internal fun AidResultArgs.getError(): InvalidResultReason? = validate()

/** The shown result is the answer of this history message; a reload looks for it again. */
internal val AidResultContent.resultId: String?
    get() = sourceMessageId

/** The phase of the session's current execution (IDLE when none runs). */
internal val AidResultChatTaskState.agentStatus: ExecutionContext
    get() = phase

/** The answer the current execution has produced so far. */
internal val AidResultChatTaskState.currentAnswer: ChatSnapshot?
    get() = answer

/**
 * A draft parameter changed on the result screen: reported like every parameter change, with the
 * channel as the scene, the new value as the result and the previous value as the extra.
 */
internal fun EventTracker.reportEventWithMeta(
    chatState: ThinkingInteractionContext?,
    channel: String,
    targetValue: String?,
    sourceValue: String?,
) = reportEventWithMeta(chatState, channel, targetValue, sourceValue)

/** Downloads url into the app's folder fileName (the folder ImageUtils.downloadFile calls uri). */
internal suspend fun ImageUtils.downloadFile(context: Context, fileName: String, url: String): File? =
    downloadFile(context, uri = fileName, url = url)
