/*
 * The running answer of a create-flux stream as CreateFluxCallback fills it: the text so far, the
 * task's request id, the status code, the conversation id and the operation.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AnswerAccumulator

internal val AnswerAccumulator.content: StringBuilder
    get() = buffer

/** The request id the task was created under. */
internal var AnswerAccumulator.text: String?
    get() = messageId
    set(value) {
        messageId = value
    }

/** The status code of the stream's last event that had one. */
internal var AnswerAccumulator.index: Int?
    get() = answerIndex
    set(value) {
        answerIndex = value
    }

/** The conversation id the answer continues. */
internal var AnswerAccumulator.type: String?
    get() = eventType
    set(value) {
        eventType = value
    }
