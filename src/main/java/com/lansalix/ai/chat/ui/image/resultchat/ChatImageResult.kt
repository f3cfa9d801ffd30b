/*
 * Holds the outcome of image preparation: either everything a request needs, with files left null
 * when a branch skips them, or a failure kind with its cause.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.ChatFailureKind
import aid.resultchat.ChatInputImage
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import content.catalog.MediaResource
import java.io.File

sealed interface ChatImageResult {

    data class Ready(
        val entity: GenerateResultChatMessageEntity,
        val inputImage: ChatInputImage?,
        val originFile: File?,
        val imageFile: File?,
        val referImageFile: File?,
        val isReference: Boolean,
        val requestImage: MediaResource?
    ) : ChatImageResult

    /**
     * The cause may be null when the failure has no throwable behind it.
     */
    data class Unavailable(
        val reason: ChatFailureKind,
        val cause: Throwable?
    ) : ChatImageResult
}
