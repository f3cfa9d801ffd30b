/*
 * Applies a chosen answer snapshot from a result chat back to the history chat it came from. It
 * reloads the result entity and finds the matching answer with a request id and a local image. It
 * then points the history's source message at that image and recomputes the history's image path
 * set. Both entities are saved, result first; any missing piece returns null before anything is
 * written.
 */
package aid.resultchat

import chat.MessageType
import chat.result.ChatSnapshot
import chat.result.MessageRole
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import app.chat.support.ChatUiUtils
import app.chat.support.GsonUtils

suspend fun ChatRepository.applyAnswer(
    resultId: String,
    targetVersion: ChatSnapshot,
): GenerateResultChatMessageEntity? {
    val currentEntity = messageDao.getResultEntity(resultId) ?: return null
    // Only answers with content can match by snapshotId, so a question sharing that id is never
    // picked.
    val targetAnswer = currentEntity.messages.firstOrNull { version ->
        version.snapshotId == targetVersion.snapshotId &&
            version.role == MessageRole.ANSWER &&
            ChatUiUtils.hasContent(version.state)
    } ?: return null
    val targetRequestId = targetAnswer.taskRequestId?.takeUnless { it.isBlank() } ?: return null
    val targetImagePath = targetAnswer.imageReference.localFile?.absolutePath ?: return null

    val baseEntity = resultDao.getMessageById(currentEntity.historyMessageId) ?: return null
    val baseItems = GsonUtils.mergeChatItemList(baseEntity.messageContent)
    // indexOfLast picks the latest entry when the source msgId appears more than once.
    val sourceMessageIndex = baseItems.indexOfLast { it.content?.msgId == currentEntity.sourceMessageId }
    if (sourceMessageIndex < 0) return null
    val sourceMessage = baseItems[sourceMessageIndex]
    val sourceContent = sourceMessage.content ?: return null

    // Point the source message of the history chat at the applied answer image.
    val updatedBaseItems = baseItems.toMutableList().apply {
        this[sourceMessageIndex] = sourceMessage.copy(
            content = sourceContent.copy(
                imagePath = targetImagePath,
                imageUrl = targetAnswer.imageReference.remoteUrl,
            ),
        )
    }
    // Photo-type items are left out, so only non-photo items with a non-empty imagePath
    // contribute.
    val brushImagePaths = updatedBaseItems
        .mapNotNull { item ->
            val imagePath = item.content?.imagePath
            imagePath?.takeIf { it.isNotEmpty() && item.type != MessageType.TYPE_PHOTO }
        }
    val imagePathList = GsonUtils.toJson(updatedBaseItems)
    // The applied image comes first, followed by the remaining images of the chat.
    val resolvedImagePaths = buildSet {
        add(targetImagePath)
        addAll(brushImagePaths.filter { it != targetImagePath })
    }

    val updatedBaseEntity = baseEntity.copy(
        messageContent = imagePathList,
        imagePathList = resolvedImagePaths,
        resultChatAppliedMsgId = targetRequestId,
    ).also { it.rowId = baseEntity.rowId }

    val updatedEntity = currentEntity.copy(
        originImagePath = targetImagePath,
        currentImageUrl = targetAnswer.imageReference.remoteUrl,
        messageContent = currentEntity.messageContent,
        appliedMsgId = targetRequestId,
        createdAt = System.currentTimeMillis(),
    )

    messageDao.saveResult(updatedEntity)
    resultDao.update(updatedBaseEntity)
    return updatedEntity
}
