/*
 * Pairs a task request with an optional poll id and regenerate command, both null by default.
 */
package aid.resultchat

data class TaskExecution(
    val request: AidResultChatTaskRequest,
    val pollRequestId: String? = null,
    val billingRegenerateCommand: AidResultChatRegenerateCommand? = null,
)
