/*
 * The streamed answer's queueing step: AnswerResultHandler launches it on the chat's lifecycle
 * scope for every chunk that is not a whole answer (generate status other than "3"). The
 * request's first chunk (pending.second) becomes the fragment's lastResponse, whose msgId the end
 * of the stream reports the answer time under (AnswerUpdateRunnable). The chunk's reasoning text,
 * or its answer text when there is no reasoning, goes to the fragment's pendingActions one
 * character at a time, for the typing effect that the chunk worker
 * (ChatStreamWorker kind 0) plays back; the end and error markers and an empty chunk go in whole,
 * so the worker can match them. A request that is no longer the latest queues nothing more, as in
 * the enqueueText / enqueueEvent steps of this package.
 */
@file:JvmName("AnswerChunkQueue")

package com.lansalix.ai.chat.ui.fragment

import chat.ChatStreamChunk
import chat.MessageType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch body AnswerResultHandler passes to launch, in the (values, completion) form of the chat's other launchers. */
@Suppress("UNUSED_PARAMETER")
fun answerUpdateContinuation(
    fragment: ChatFragment,
    requestId: Long,
    pending: Pair<GetAnswerResponse, Boolean>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    // A chunk ends the streaming the question's loading row started (sendQuestion's setStreaming),
    // so the input and Back work again (ChatBackPressHandler leaves the chat only when not paused).
    fragment.isPaused = false
    if (pending.second && fragment.getChatViewModel().requestVersion.isCurrent(requestId)) {
        fragment.lastResponse = pending.first
        // An agent task's finished picture (AgentV4Request's final answer, resultImage) goes to the
        // answer row as its imagePath: once the answer has ended, ChatActions shows that row as the
        // image answer row, which downloads the picture and shows it (ImageMessageViewHolder).
        pending.first.resultImage?.takeIf { it.isNotEmpty() }?.let { picture ->
            fragment.getChatActions().items.lastOrNull { it.type == MessageType.TYPE_ANSWER }?.content?.imagePath = picture
        }
    }
    // The answer row keeps its answer's msg id and conversation, as a stored chat's regenerate
    // (ChatViewModel.tryAgain) asks by them and sends nothing without a msg id.
    val row = fragment.getChatActions().items.lastOrNull { it.type == MessageType.TYPE_ANSWER }
    if (row != null && row.content?.msgId == null && pending.first.msgId != null && fragment.getChatViewModel().requestVersion.isCurrent(requestId)) {
        row.content = (row.content ?: GetAnswerResponse()).copy(msgId = pending.first.msgId, conversationId = pending.first.conversationId)
    }
    queueAnswerChunk(fragment, requestId, pending.first)
}

fun queueAnswerChunk(fragment: ChatFragment, requestId: Long, response: GetAnswerResponse) {
    val requests = fragment.getChatViewModel().requestVersion
    val isReasoning = response.reasoningContent?.isNotEmpty() == true
    val text = if (isReasoning) response.reasoningContent.orEmpty() else response.answer.orEmpty()
    if (text.isEmpty() || text == "#!end--" || text == "#!error--") {
        if (requests.isCurrent(requestId)) {
            fragment.pendingActions.put(ChatStreamChunk(requestId, text, isReasoning))
        }
        return
    }
    for (character in text) {
        // Checked before each character, so a request stopped mid-chunk queues only the
        // characters that came before.
        if (!requests.isCurrent(requestId)) return
        fragment.pendingActions.put(ChatStreamChunk(requestId, character.toString(), isReasoning))
    }
}
