/*
 * Restores a stored chat message entity into the chat fragment's adapter as history.
 */
package app.callbacks

import app.chat.support.GsonUtils
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatHistoryLoader(
    private val entity: ChatMessageEntity,
    private val fragment: ChatFragment
) {
    suspend fun load() {
        // Stored content is parsed by GsonUtils.mergeChatItemList first.
        val restored = GsonUtils.mergeChatItemList(entity.messageContent)
        fragment.chatAdapter().setHistory(restored)
    }
}
