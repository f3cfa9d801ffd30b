/*
 * Immutable view state built by reduceTaskState. It holds the parsed units, how many leading units
 * are stable, the text after them, and the phase and streaming flags.
 */
package aid.resultchat

import chat.result.ChatSnapshot

data class AidResultChatPresentation(
    val executionId: String?,
    val phase: ExecutionContext?,
    val question: ChatSnapshot?,
    val answer: ChatSnapshot?,
    val replacedAnswerId: String?,
    val answerText: String,
    val pendingText: String,
    val stableContent: String,
    val pendingProtocolTail: String,
    val units: List<MessageContent>,
    val stableCount: Int,
    val visiblePhase: ExecutionContext?,
    val isStreaming: Boolean,
    val isPending: Boolean,
)
