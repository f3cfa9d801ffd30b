/*
 * Outcome of preparing a chat image: Ready holds the local file and its resource, while
 * Unavailable holds a failure kind and, optionally, the exception behind it.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.ChatFailureKind
import content.catalog.MediaResource
import java.io.File

sealed interface ImageResult {
    data class Ready(
        val localFile: File,
        val imageReference: MediaResource,
    ) : ImageResult

    data class Unavailable(
        val reason: ChatFailureKind,
        val cause: Throwable? = null,
    ) : ImageResult
}
