/*
 * The step of the chat screen's send path (the companion sendMessage) that shows the question in
 * the list before the request goes out, and the forms of the assistant, row and analytics members
 * the send path and the chat screen's cleanup read.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.viewmodel.ChatViewModel
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.io.File

/**
 * Shows the question of a send: the question row (its text, and its photos when the files are
 * sent or the question is shown as an image request; it continues the chat's history when
 * hasContext) and then the loading row the answer streams into (an AAG row for the image model;
 * an agent task's status "3" row takes its place, ChatFragment.onAnswerItem). The input's send forms add both rows themselves
 * before they hand the question on (see sendQuestion), so when the list already ends in a loading
 * row nothing is added twice. Nothing is added for an answer-length request (lastLengthRequest)
 * either: adjustAnswerLength adds its loading row. A link send shows the link's address as the question's text when
 * the question itself is empty.
 */
fun ChatFragment.showQuestion(
    question: String,
    modelType: ModelType?,
    attachments: List<File>?,
    link: ChatViewModel.TitledLink?,
    hasContext: Boolean,
    sendFiles: Boolean,
    isImageRequest: Boolean,
) {
    if (lastLengthRequest != null) return
    val last = actions().getLastItem()
    if (last != null && last.isLoading && last.type != MessageType.TYPE_QUESTION) {
        // The input's question row, added before the send, shows the photos of an image request.
        val at = actions().items.indexOfLast { it.type == MessageType.TYPE_QUESTION }
        if (isImageRequest && !attachments.isNullOrEmpty() && at >= 0) actions().items[at] = actions().items[at].copy(photoPaths = attachments.map { it.absolutePath })
        return
    }
    val photos = if (sendFiles || isImageRequest) attachments.orEmpty().map { it.absolutePath } else emptyList()
    val text = if (question.isEmpty() && link != null) link.linkUrl else question
    actions().addItem(
        ChatItem(
            content = GetAnswerResponse(question = text, token = photos.firstOrNull() ?: "", max_tokens = null),
            type = MessageType.TYPE_QUESTION,
            isLoading = false,
            modelType = modelType,
            isSupportHistoryChat = hasContext,
            photoPaths = photos.takeIf { it.isNotEmpty() },
        ),
        justUI = false, isScroll = true
    )
    actions().addItem(
        ChatItem(
            content = null,
            type = if (modelType == ModelType.TYPE_AAG) MessageType.TYPE_AAG else MessageType.TYPE_ANSWER,
            isLoading = true,
            modelType = modelType,
        ),
        justUI = false, isScroll = true
    )
}

/**
 * The id of the assistant's prompt on the server, sent as sys_prompt_id: the assistant's key (as
 * PromptUtils matches server prompts by it, e.g. EmailWriter's); null for assistants without one.
 */
fun com.lansalix.ai.chat.ui.adapter.ChatAssistant.getPromptId(): Long? = key

/**
 * The same for the fragment's assistant field (typed Assistant): a built-in assistant's key, or for
 * an assistant made from a remote prompt (explore), that prompt's id (remoteId).
 */
fun app.adapter.Assistant.getPromptId(): Long? =
    (this as? com.lansalix.ai.chat.ui.adapter.ChatAssistant)?.key ?: remoteId

/** A row's answer payload in the call form the chat screen's cleanup reads it in (content). */
fun ChatItem.getResponse(): GetAnswerResponse? = content

/**
 * A file event with its count and file but no update flag (the image agent's limit report passes
 * no file): reported as not an update.
 */
fun app.chat.support.EventTracker.reportFileEventWithDefaults(
    interaction: app.chat.support.ThinkingInteractionContext?,
    scene: String?,
    attachmentType: String?,
    count: Int,
    file: File?,
) = reportFileEventWithDefaults(interaction, scene, attachmentType, count, false, file)

/** The input kinds a row's turn was recorded with (its analytics input modalities). */
val ChatItem.modalities: List<String>?
    get() = analyticsInputModalities

/**
 * A turn recorded before the chat screen has an analytics session: a new session id is the
 * fallback then, as ChatTurnHelper.updateSessionId does for a missing one.
 */
internal fun app.chat.support.ChatTurnHelper.recordTurn(
    items: List<ChatItem>,
    conversationId: Long?,
    fallbackSessionId: String?,
    input: app.chat.support.ThinkingAnalyticsTurnInput,
    created: Boolean,
) = recordTurn(items, conversationId, fallbackSessionId ?: newSessionId(), input, created)
