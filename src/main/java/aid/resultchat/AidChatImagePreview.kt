/*
 * Pairs a chat message id with the local file path of its image.
 */
package aid.resultchat

data class AidChatImagePreview(
    val messageId: String,
    val localPath: String,
)
