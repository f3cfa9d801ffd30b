/*
 * Immutable snapshot of one chat task's execution, phase, question and answer. reduceTaskState
 * ignores it while executionId is null or the phase is IDLE.
 */
package aid.resultchat

import chat.result.ChatSnapshot

data class AidResultChatTaskState(
    val executionId: String? = null,
    val phase: ExecutionContext = ExecutionContext.IDLE,
    val question: ChatSnapshot? = null,
    val answer: ChatSnapshot? = null,
    val replacedAnswerId: String? = null,
    val shouldAutoOpenBilling: Boolean = false,
    val eventId: String? = null,
    val errorMessage: String? = null,
)
