/*
 * Data holder grouping message units, stable content text and a pending protocol tail.
 */
package aid.resultchat

data class SemanticContent(
    val units: List<MessageContent>,
    val stableContent: String,
    val pendingProtocolTail: String,
)
