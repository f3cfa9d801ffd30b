/*
 * One streamed text piece, tagged with a generation and a reasoning flag.
 */
package chat

data class ChatStreamChunk(
    val generation: Long,
    val content: String,
    val isReasoning: Boolean
) {
    /**
     * The chunk under the names the fragment's enqueueText / enqueueEvent steps give: the
     * session (request number) it belongs to and whether it is thinking (reasoning) text.
     */
    constructor(sessionId: Long, content: String, isThinking: Boolean, @Suppress("UNUSED_PARAMETER") unit: Unit = Unit) :
        this(generation = sessionId, content = content, isReasoning = isThinking)
}
