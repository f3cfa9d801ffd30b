/*
 * Turns result-chat questions and committed snapshots into the requests, retry states, answer
 * messages and pending records that the chat pipeline passes along. buildStreamingTask starts a
 * task from a question. buildAnswerMessage and its defaults variant create the answer snapshot
 * tied back to the request's question. toRetryRequest and buildExecutionRecord rebuild a task
 * state or a stored record from a commit snapshot.
 */
@file:JvmName("ResultChatFactoryKt")

package com.lansalix.ai.chat.ui.image.resultchat

import app.chat.feature.ChatStateFactory
import app.design.AidFunction
import app.theme.isPersonalizedDesign
import aid.resultchat.AidResultChatCommitSnapshot
import aid.resultchat.AidResultChatTaskIntent
import aid.resultchat.AidResultChatTaskRequest
import aid.resultchat.AidResultChatTaskState
import aid.resultchat.AnswerContentParser
import aid.resultchat.ChatInputImage
import aid.resultchat.ExecutionContext
import aid.resultchat.PendingResultRecord
import aid.resultchat.ResultChatFactory
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import chat.result.MessageRole
import com.google.gson.JsonObject
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import content.catalog.MediaResource
import app.chat.generate.ModelHelper

/**
 * The factory is built on first access through ChatStateFactory.lazyValue rather than when the
 * file loads.
 */
@JvmField
val defaultConfig: Lazy<AidResultChatManager> =
    ChatStateFactory.lazyValue {
        ResultChatFactory().invoke() as AidResultChatManager
    }

fun buildStreamingTask(
    parentEntity: GenerateResultChatMessageEntity,
    question: ChatSnapshot,
    answerSnapshotId: String
): AidResultChatTaskIntent? {
    // Only personalized-design parents get a task; for every other entity the caller receives
    // null.
    if (!parentEntity.isPersonalizedDesign) return null

    // An image is attached only when the reference has a source and no material is chosen, so
    // material-based questions never send an image.
    val questionImagePath = question.imageReference.takeIf { imagePath ->
        imagePath.hasSource() && question.materialId == null
    }
    val inputImage = questionImagePath?.let { imagePath ->
        ChatInputImage(
            image = imagePath,
            requestId = question.taskRequestId,
            isReferImage = question.isReferImage
        )
    }
    val aidFunction = AidFunction.SPACE_DESIGNER

    // With a material id the prompt is empty and no image goes out; otherwise the question text is
    // the prompt. Without an input image the requestId is empty, and conversationId is taken from
    // the parent's answerText.
    return AidResultChatTaskIntent(
        question = question,
        answerId = answerSnapshotId,
        prompt = if (question.materialId != null) "" else question.content,
        inputImage = inputImage,
        aidFunc = aidFunction,
        requestId = inputImage?.requestId.orEmpty(),
        conversationId = parentEntity.answerText,
        materialId = question.materialId,
        trackParams = ModelHelper.buildTrackParams(
            aidFunc = aidFunction,
            materialId = question.materialId,
            isPersonalizedDesign = true
        ),
        isPersonalizedDesign = true
    )
}

fun AidResultChatCommitSnapshot.toRetryRequest(
    retryPhase: ExecutionContext
): AidResultChatTaskState {
    return AidResultChatTaskState(
        executionId = executionId,
        phase = retryPhase,
        question = question,
        answer = answer,
        replacedAnswerId = replacedAnswerId
    )
}

fun AidResultChatTaskRequest.buildAnswerMessage(
    generationStatus: GenerationStatus?,
    content: String?,
    taskRequestId: String?,
    statusCode: Int?,
    imageReference: MediaResource,
    answerConversationId: String?,
    answerOperation: JsonObject?
): ChatSnapshot {
    // questionId points at the request's question snapshot, which is how computeStatusCode pairs
    // this answer with its question.
    return ChatSnapshot(
        snapshotId = answerId,
        role = MessageRole.ANSWER,
        content = content.orEmpty(),
        originImagePath = null,
        imageReference = imageReference,
        operation = answerOperation,
        questionId = question.snapshotId,
        taskRequestId = taskRequestId,
        conversationId = answerConversationId,
        state = generationStatus,
        isGood = null,
        isReported = false,
        statusCode = statusCode,
        requiresSubscription = null
    )
}

internal fun AidResultChatTaskRequest.buildAnswerMessageWithDefaults(
    generationStatus: GenerationStatus?,
    content: String?,
    taskRequestId: String?,
    statusCode: Int?,
    answerConversationId: String? = conversationId,
    answerOperation: JsonObject? = operation
): ChatSnapshot {
    // Supplies an image reference with both value and reference null, for answers that have no
    // image. Conversation id and operation default to the request's own.
    return buildAnswerMessage(
        generationStatus = generationStatus,
        content = content,
        taskRequestId = taskRequestId,
        statusCode = statusCode,
        imageReference = MediaResource(
            localPath = null,
            remoteUrl = null
        ),
        answerConversationId = answerConversationId,
        answerOperation = answerOperation
    )
}

internal fun AidResultChatCommitSnapshot.buildExecutionRecord(
    sessionId: String,
    phase: ExecutionContext,
    request: AidResultChatTaskRequest
): PendingResultRecord {
    // Parsing yields the stable part of the answer text; the raw content is stored alongside it as
    // receivedContent.
    val parsedAnswer = AnswerContentParser.parseAnswer(answer.content)

    return PendingResultRecord(
        sessionId = sessionId,
        executionId = executionId,
        phase = phase,
        question = question,
        answerId = answer.snapshotId,
        replacedAnswerId = replacedAnswerId,
        request = request,
        remoteRequestId = answer.taskRequestId,
        receivedContent = answer.content,
        stableContent = parsedAnswer.stableContent,
        commitAnswer = answer
    )
}
