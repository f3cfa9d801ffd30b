/*
 * Carries the launch parameters of a result chat: the source history message and request, session,
 * function, original and current images, and optional design parameters.
 */
package aid.resultchat

import app.design.AidFunction
import chat.result.ChatDesignParams
import content.catalog.MediaResource

data class AidResultChatArgs(
    val isPersonalizedDesign: Boolean,
    val historyMessageId: Long,
    val sourceMessageId: String,
    val sourceRequestId: String,
    val sourceNotice: String?,
    val sessionId: String,
    val aidFunc: AidFunction,
    val originImagePath: String,
    val currentImage: MediaResource,
    val designParams: ChatDesignParams?,
)
