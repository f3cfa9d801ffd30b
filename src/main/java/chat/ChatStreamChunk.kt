/*
 * One streamed text piece, tagged with a generation and a reasoning flag.
 */
package chat

data class ChatStreamChunk(
    val generation: Long,
    val content: String,
    val isReasoning: Boolean
)
