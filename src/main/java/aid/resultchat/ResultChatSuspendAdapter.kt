/*
 * Lets the preparer be called like a function taking an entity, an input image and a chat
 * snapshot.
 */
package aid.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatRequestImagePreparer
import chat.result.ChatSnapshot

/**
 * Suspend function reference to [AidResultChatRequestImagePreparer.prepare].
 */
private class ResultChatSuspendAdapter(
    private val preparer: AidResultChatRequestImagePreparer,
) {
    /**
     * The snapshot is passed as the preparer's userQuery, and a null result is returned unchanged.
     */
    suspend operator fun invoke(
        entity: GenerateResultChatMessageEntity,
        input: AidResultChatInputImage,
        snapshot: ChatSnapshot,
    ): PrepareResultImageResult? =
        preparer.prepare(entity = entity, image = input, userQuery = snapshot)
}
