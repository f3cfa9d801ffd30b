/*
 * Saves a newly prepared origin and current image on one stored message. The entity's image paths
 * and url change, INITIAL messages point at the new images, and the message list is re-serialized
 * with Gson. The row is written back with a fresh createdAt. Returns the updated entity, or null
 * if no message has that id.
 */
package aid.resultchat

import chat.result.MessageRole
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import content.catalog.MediaResource

internal class UpdatePreparedImagesContinuation(
    private val repository: DatabaseAidResultChatSessionRepository,
    private val messageId: String,
    private val originImage: MediaResource,
    private val currentImage: MediaResource
) : suspend () -> GenerateResultChatMessageEntity? {
    override suspend operator fun invoke(): GenerateResultChatMessageEntity? {
        val messageDao = repository.messageDao
        val result = messageDao.findById(messageId) ?: return null
        val updated = result.copy(
            originImagePath = originImage.localPath ?: "",
            currentImagePath = currentImage.localPath ?: "",
            currentImageUrl = currentImage.remoteUrl,
            messageContent = GenerateResultChatMessageEntity.gson.toJson(
                result.messages.map { message ->
                    if (message.role == MessageRole.INITIAL) {
                        message.copy(
                            originImagePath = originImage.localPath,
                            imageReference = currentImage
                        )
                    } else {
                        message
                    }
                }
            ),
            createdAt = System.currentTimeMillis()
        )
        messageDao.update(updated)
        return updated
    }

}
