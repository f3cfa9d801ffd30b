/*
 * Derives a chat status code from the message list and finds answers by snapshot id.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import app.chat.support.ChatUiUtils
import chat.result.ChatSnapshot
import chat.result.MessageRole

/**
 * Only the last question counts. If there is none the result is 1, and if no answer has that
 * question's snapshotId as its questionId the result is 2. A terminal answer gives 1 and any other
 * answer gives 5.
 */
fun computeStatusCode(messages: List<ChatSnapshot>): Int {
    val latestQuestion = messages.lastOrNull { message ->
        message.role == MessageRole.QUESTION
    } ?: return 1

    val matchingAnswer = messages.lastOrNull { message ->
        message.role == MessageRole.ANSWER &&
            message.questionId == latestQuestion.snapshotId
    } ?: return 2

    return if (ChatUiUtils.isTerminalState(matchingAnswer.state)) 1 else 5
}

internal fun findAnswerByRequestId(
    snapshotId: String?,
    messages: List<ChatSnapshot>
): ChatSnapshot? {
    return messages.firstOrNull { message ->
        message.role == MessageRole.ANSWER &&
            message.snapshotId == snapshotId
    }
}

/** The status code of these messages' last question, as computeStatusCode gives it. */
@JvmName("computeStatusCodeOf")
fun List<ChatSnapshot>.computeStatusCode(): Int = computeStatusCode(this)
