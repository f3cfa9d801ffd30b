/*
 * Prepares the images for one result-chat request by turning them into local files and references
 * through the local image store. The prepare method handles the origin image first, then the
 * request image, then any reference image. It stops at the first image that is not ready and
 * returns Unavailable. The request image comes from a plain user input, or else from the snapshot,
 * the latest successful answer or the entity's current image. Only the last fallback writes the
 * prepared references back through the repository.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.AidResultImageClient
import aid.resultchat.ChatInputImage
import aid.resultchat.ChatRepository
import app.theme.isPersonalizedDesign
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import chat.result.MessageRole
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import content.catalog.MediaResource
import kotlinx.coroutines.withContext

class AidResultChatRequestImagePreparer(
    private val service: ChatRepository,
    private val client: AidResultImageClient
) {

    suspend fun prepare(
        entity: GenerateResultChatMessageEntity,
        input: ChatInputImage?,
        snapshot: ChatSnapshot?
    ): ChatImageResult {
        val conversationId = entity.sessionId
        // Personalized-design entities skip the origin and current images; only the user's input
        // image, if any, is made local.
        if (entity.isPersonalizedDesign) {
            if (input == null) {
                return ChatImageResult.Ready(
                    entity = entity,
                    inputImage = null,
                    originFile = null,
                    imageFile = null,
                    referImageFile = null,
                    isReference = false,
                    requestImage = null
                )
            }
            val inputImage = when (
                val result = client.prepare(conversationId, input.image)
            ) {
                is ImageResult.Ready -> result
                else -> return result.toUnavailable()
            }
            return ChatImageResult.Ready(
                entity = entity,
                inputImage = input.copy(image = inputImage.imageReference),
                originFile = null,
                imageFile = null,
                referImageFile = null,
                isReference = true,
                requestImage = null
            )
        }
        // The origin image is always prepared from the local path alone, with no URL.
        val origin = when (
            val result = client.prepare(
                conversationId = conversationId,
                image = MediaResource.ResourceFactory.create(
                    local = entity.originImagePath,
                    remote = null
                )
            )
        ) {
            is ImageResult.Ready -> result
            else -> return result.toUnavailable()
        }
        // A reference image keeps the default request image; a plain input image replaces it.
        val useDefaultImage = input == null || input.isReferImage
        // A snapshot reference counts only if it has a source.
        val snapshotImage = snapshot?.requestImageReference?.takeIf { it.hasSource() }
        // Searches from the end of the list, so the last successful answer that has an image wins.
        val answerImage = entity.messages.asReversed()
            .firstOrNull {
                it.role == MessageRole.ANSWER &&
                    it.state == GenerationStatus.SUCCESS &&
                    it.imageReference.hasSource()
            }
            ?.imageReference
        val requestImage = if (useDefaultImage) {
            snapshotImage ?: answerImage ?: MediaResource.ResourceFactory.create(
                local = entity.currentImagePath,
                remote = entity.currentImageUrl
            )
        } else {
            requireNotNull(input).image
        }
        val image = when (
            val result = client.prepare(
                conversationId = conversationId,
                image = requestImage
            )
        ) {
            is ImageResult.Ready -> result
            else -> return result.toUnavailable()
        }
        // Only a reference input needs a separate local copy, because the request image stays the
        // default one.
        val referImage = when {
            input != null && input.isReferImage -> when (
                val referResult = client.prepare(
                    conversationId = conversationId,
                    image = input.image
                )
            ) {
                is ImageResult.Ready -> referResult
                else -> return referResult.toUnavailable()
            }
            else -> null
        }
        // The returned input points at the prepared reference: a reference input gets its own
        // copy, and a plain input gets the request image.
        val readyInput = when {
            input == null -> null
            input.isReferImage -> input.copy(image = requireNotNull(referImage).imageReference)
            else -> input.copy(image = image.imageReference)
        }
        // Persists only when neither the snapshot nor an answer supplied the image. In that case
        // the origin and current references were just built from the entity's own paths.
        val readyEntity = if (
            useDefaultImage &&
            snapshotImage == null &&
            answerImage == null
        ) {
            // Runs on the repository's database context; a null result from the update throws
            // here.
            requireNotNull(
                run {
                    service.updatePreparedImages(
                        messageId = conversationId,
                        originImage = origin.imageReference,
                        currentImage = image.imageReference
                    )
                }
            )
        } else {
            entity
        }
        // isReference follows the snapshot when it has one; otherwise it is true only for a plain,
        // non-reference input image.
        return ChatImageResult.Ready(
            entity = readyEntity,
            inputImage = readyInput,
            originFile = origin.localFile,
            imageFile = image.localFile,
            referImageFile = referImage?.localFile,
            isReference = snapshot?.requestReference ?: (input != null && input.isReferImage.not()),
            requestImage = image.imageReference
        )
    }

    /**
     * Copies the reason and cause from the store's Unavailable result into the preparer's own
     * Unavailable type.
     */
    private fun ImageResult.toUnavailable(): ChatImageResult.Unavailable =
        this.let { it as ImageResult.Unavailable }.let {
            ChatImageResult.Unavailable(
                reason = it.reason,
                cause = it.cause
            )
        }
}
