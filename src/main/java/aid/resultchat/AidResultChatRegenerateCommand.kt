/*
 * Data holder that carries a single AidResultChatTaskIntent.
 */
package aid.resultchat

data class AidResultChatRegenerateCommand(
    val intent: AidResultChatTaskIntent,
)
