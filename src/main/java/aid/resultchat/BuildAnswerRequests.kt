/*
 * Converts a session's chat snapshots into ChatItem rows and writes them back into a
 * ChatMessageEntity. Initial snapshots are dropped, and each question or answer becomes one item.
 * An image answer is split into one item per distinct image. The list is then serialized into
 * messageContent and resolved on the entity, with the model type fixed to personalized design.
 */
package aid.resultchat

import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import content.catalog.MediaResource
import chat.result.ChatSnapshot
import chat.result.MessageRole
import app.chat.support.GsonUtils
import app.chat.support.Block
import app.chat.support.parseBlocks
import util.isImageAnswer

internal suspend fun buildRequests(
    entity: ChatMessageEntity,
    messages: List<ChatSnapshot>,
) {
    buildList<ChatItem> {
        messages.filterNot { it.role == MessageRole.INITIAL }.forEach { message ->
            val role = if (message.role == MessageRole.QUESTION)
                MessageType.TYPE_QUESTION
            else
                MessageType.TYPE_ANSWER

            val item = ChatItem(
                content = GetAnswerResponse(
                    msgId = message.taskRequestId ?: message.snapshotId,
                    answer = message.content,
                ),
                type = role,
                modelType = ModelType.TYPE_PERSONALIZED_DESIGN,
                isGood = message.isGood,
                isReported = message.isReported,
                photoPaths = message.attachments?.mapNotNull { it?.remoteUrl }
            )

            // Only answers whose state marks them as image answers yield images; anything else
            // gives an empty list and one plain item.
            val images = if (message.role == MessageRole.ANSWER && isImageAnswer(message.state)) {
                parseBlocks(message.content, true)
                    .filterIsInstance<Block.Image>()
                    .map {
                        // A parsed block whose URL matches the result image reuses that resource;
                        // other URLs become new resources without a local path.
                        if (message.resultImage.pathOrUrl == it.url) {
                            message.resultImage
                        } else {
                            MediaResource.ResourceFactory.create(null, it.url)
                        }
                    }
                    .let { it.toMutableList().apply { if (message.resultImage.hasSource()) add(message.resultImage) }.distinctBy { it.pathOrUrl ?: it.resourceKey } }
            } else {
                emptyList()
            }

            if (images.isEmpty()) {
                add(item)
            } else {
                // Two images give two items: the first carries the message text, the second an
                // empty string, and each has its own contentPng and imageUrl.
                images.forEachIndexed { index, media ->
                    add(
                        item.copy(content = item.content?.copy(answer = if (index == 0) message.content else "", resultImage = media.remoteUrl ?: "", imagePath = media.pathOrUrl.orEmpty()))
                    )
                }
            }
        }
    }.also {
        // picDesc and timeStamps keep the values they had before the messages are resolved
        val previousPicDesc = entity.picDesc
        val previousTs = entity.timeStamps
        entity.messageContent = GsonUtils.toJson(it)
        entity.resolveMessages(it)
        entity.modelType = ModelType.TYPE_PERSONALIZED_DESIGN
        entity.picDesc = previousPicDesc
        entity.timeStamps = previousTs
    }
}

/** The answer's result image. */
private val ChatSnapshot.resultImage: MediaResource
    get() = imageReference

/** Tells resources without path or URL apart when images are deduplicated. */
private val MediaResource.resourceKey: String
    get() = "$localPath|$remoteUrl"
