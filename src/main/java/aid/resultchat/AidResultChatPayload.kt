/*
 * Flags which parts of a chat message changed. Every flag defaults to false, so a payload marks
 * only the parts that need redrawing.
 */
package aid.resultchat

data class AidResultChatPayload(
    val contentChanged: Boolean = false,
    val feedbackChanged: Boolean = false,
    val isGeneratingChanged: Boolean = false,
    val isLastMessageChanged: Boolean = false,
)
