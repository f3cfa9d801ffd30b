/*
 * Makes a result-chat image available as a local file for one conversation. AidResultLocalImageStore
 * implements it; the request-image preparer calls it for the origin, request and reference images.
 */
package aid

import com.lansalix.ai.chat.ui.image.resultchat.ImageResult
import content.catalog.MediaResource

interface AidResultImageClient {
    /**
     * Returns ImageResult.Ready with the local file and the resource that points at it, or
     * ImageResult.Unavailable with the reason when the image can't be had.
     */
    suspend fun prepare(conversationId: String, image: MediaResource): ImageResult
}
