/*
 * Data holder grouping message units, stable content text and a pending protocol tail.
 */
package aid.resultchat

private data class AidResultChatSemanticContent(
    val units: List<MessageContent>,
    val stableContent: String,
    val pendingProtocolTail: String,
)
