/*
 * Mutable holder that gathers answer text in buffer, beside its message id, index, event type and
 * arguments.
 */
package aid.resultchat

import com.google.gson.JsonObject

internal class AnswerAccumulator {
    val buffer = StringBuilder()
    var messageId: String? = null
    var answerIndex: Int? = null
    var eventType: String? = null
    var arguments: JsonObject? = null
}
