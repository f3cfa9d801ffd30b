/*
 * Serializes the whole chat list to JSON as the activity entity's messageContent and then inserts
 * the entity; that order makes the stored row carry the new list.
 */
package app.avg.result

import app.util.JsonUtils
import chat.ChatItem
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import kotlinx.coroutines.CoroutineScope

class ChatItemUpdater(
    private val activity: VideoResultActivity,
    private val list: List<ChatItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.chatMessageEntity.messageContent = JsonUtils.toJson(list)
        ChatMessageEntity.insertToDB(activity.chatMessageEntity)
    }
}
