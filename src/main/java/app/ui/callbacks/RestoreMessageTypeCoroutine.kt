/*
 * Rewrites a stored message's model type to the tool its restored config belongs to, so the
 * history lists the result under that tool from then on.
 */
package app.ui.callbacks

import chat.ModelType
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

class RestoreMessageTypeCoroutine(
    private val entity: ChatMessageEntity,
    private val toolType: ModelType,
) {
    suspend operator fun invoke() {
        entity.modelType = toolType
        ChatMessageEntity.update(entity)
    }
}
