/*
 * The chat screen's source for its saved draft: when the screen pauses, the chat goes to
 * ChatMessageEntity.saveTempDataAsync, which asks this source for the entity on an IO thread. The
 * entity is the chat list's history entity with no tool mode (ChatActions.createHistoryEntity);
 * without a chat list, or with no question in it, there is none and any earlier draft stays. kind 1
 * is the chat screen's draft, the only kind it asks for.
 */
package actions

import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentCallback(private val fragment: ChatFragment, private val kind: Int) : () -> ChatMessageEntity? {
    override fun invoke(): ChatMessageEntity? = fragment.actions?.createHistoryEntity(null)
}
