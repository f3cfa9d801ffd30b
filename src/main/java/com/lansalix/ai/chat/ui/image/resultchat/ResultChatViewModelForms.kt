/*
 * Names ResultChatViewModel reads the presentation, the task state, the launch arguments and the
 * messages by. The presentation shows the task's question and answer; its units up to the stable
 * frontier are shown, the rest (the pending text) is still being revealed.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatArgs
import aid.resultchat.AidResultChatPresentation
import aid.resultchat.AidResultChatTaskState
import aid.resultchat.ExecutionContext
import aid.resultchat.MessageContent
import app.design.AidFunction
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import content.catalog.MediaResource

internal val AidResultChatPresentation.assistantMessage: ChatSnapshot?
    get() = answer

internal val AidResultChatPresentation.userMessage: ChatSnapshot?
    get() = question

internal val AidResultChatPresentation.status: ExecutionContext?
    get() = phase

/** The whole answer text received. */
internal val AidResultChatPresentation.promptText: String
    get() = answerText

/** A regenerated answer replaces an earlier one. */
internal val AidResultChatPresentation.isRegenerate: Boolean
    get() = replacedAnswerId != null

/** The answer this task replaces; the stored copy is left out while the task is shown. */
internal val AidResultChatPresentation.messageId: String?
    get() = replacedAnswerId

/** Units shown so far. */
internal val AidResultChatPresentation.attachedCount: Int
    get() = stableCount

internal val AidResultChatPresentation.attachments: List<MessageContent>
    get() = units

/** Text still to be shown. */
internal val AidResultChatPresentation.imagePath: String
    get() = pendingText

internal val AidResultChatPresentation.isFailed: Boolean
    get() = phase == ExecutionContext.FAILED

internal fun AidResultChatPresentation.hasPendingUnits(): Boolean = stableCount < units.size

internal fun AidResultChatPresentation.isPendingVisible(): Boolean = hasPendingUnits()

/** Shown text is still growing: the answer streams or units are still to be revealed. */
internal fun AidResultChatPresentation.isStreamingVisible(): Boolean =
    stableCount > 0 && (phase == ExecutionContext.STREAMING || hasPendingUnits())

/**
 * The answer as shown: the text of the units revealed so far, streaming while units are still to
 * be shown or the answer is being written, otherwise in the state the run ended in.
 */
internal fun AidResultChatPresentation.answerMessage(): ChatSnapshot? {
    val snapshot = answer ?: return null
    val shown = units.take(stableCount).joinToString(separator = "") { it.content }
    val state = when {
        hasPendingUnits() -> GenerationStatus.STREAMING
        phase == ExecutionContext.COMMITTING || phase == ExecutionContext.PENDING_COMMIT -> GenerationStatus.STREAMING
        visiblePhase == ExecutionContext.FAILED -> GenerationStatus.ERROR
        else -> snapshot.state
    }
    return snapshot.copy(content = if (hasPendingUnits()) shown else snapshot.content, state = state)
}

internal fun AidResultChatPresentation.copy(assistantMessage: ChatSnapshot?): AidResultChatPresentation =
    copy(answer = assistantMessage)

internal val AidResultChatTaskState.responseMessage: ChatSnapshot?
    get() = answer

internal val AidResultChatArgs.isPersonalized: Boolean
    get() = isPersonalizedDesign

/** The like flag: true liked, false disliked, null not rated. */
internal val ChatSnapshot.good: Boolean?
    get() = isGood

internal val MediaResource.filePath: String?
    get() = localPath

internal val AidFunction.functionName: String
    get() = key

/** The request a refused run held back. */
internal val aid.resultchat.AidResultChatRegenerateCommand.task: aid.resultchat.AidResultChatTaskIntent
    get() = intent
